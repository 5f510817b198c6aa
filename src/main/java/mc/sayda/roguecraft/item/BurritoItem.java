/*
 * Defines a food item whose tooltip gains a grey "(Dungeon)" line. Its m_5922_ override runs the
 * base behaviour first, then passes the eater and the eaten stack to BurritoConsumedProcedure, and
 * returns the base result unchanged.
 */
package mc.sayda.roguecraft.item;

import java.util.List;

import mc.sayda.roguecraft.procedures.BurritoConsumedProcedure;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BurritoItem extends Item {
	public BurritoItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(1f).m_38765_().m_38757_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("§7(Dungeon)"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure runs after the base call, then reads the stack's "state" value to choose
		// between giving a new flagged burrito and removing one burrito from the player's
		// inventory.
		BurritoConsumedProcedure.execute(entity, itemstack);
		return retval;
	}
}
