/*
 * Defines an item built with FoodProperties that plays the bow animation and tags its tooltip
 * "(Dungeon)". When m_5922_ runs, the base logic and NeedleUsedProcedure run first. A fresh needle
 * then takes the place of an emptied stack, or goes into the inventory of a player without the
 * f_35937_ flag. Hits go to NeedleHitProcedure after the base m_7579_, whose result is kept.
 */
package mc.sayda.roguecraft.item;

import java.util.List;

import mc.sayda.roguecraft.init.RoguecraftModItems;
import mc.sayda.roguecraft.procedures.NeedleHitProcedure;
import mc.sayda.roguecraft.procedures.NeedleUsedProcedure;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class NeedleItem extends Item {
	public NeedleItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("§7(Dungeon)"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Built before the base call, so a replacement needle exists even when that call empties
		// the stack.
		ItemStack retval = new ItemStack(RoguecraftModItems.NEEDLE.get());
		super.m_5922_(itemstack, world, entity);
		NeedleUsedProcedure.execute(entity, itemstack);
		// An emptied stack is replaced outright by the new needle, so no inventory insert is
		// needed on this path.
		if (itemstack.m_41619_())
			return retval;
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_) {
				// If m_36054_ reports it could not place the needle, the needle is handed to
				// m_36176_ instead.
				if (!player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
			}
		}
		// The original stack is returned, not retval, so a non-empty stack stays in hand alongside
		// the added needle.
		return itemstack;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		NeedleHitProcedure.execute(entity, sourceentity, itemstack);
		return retval;
	}
}
