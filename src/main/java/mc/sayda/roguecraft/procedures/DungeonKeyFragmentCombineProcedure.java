/*
 * Turns two dungeon key fragments into one dungeon key. When the given stack's m_41613_ value is
 * exactly 2, two fragments are removed from the player's inventory and a single key is given.
 */
package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DungeonKeyFragmentCombineProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41613_() == 2) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get());
				// Removal matches any fragment by item kind across the whole inventory, up to 2,
				// not only the passed stack.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(RoguecraftModItems.DUNGEON_KEY.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
