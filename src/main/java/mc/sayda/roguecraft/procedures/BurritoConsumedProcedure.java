package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * A burrito with no state 1 gives one replacement; a burrito already at state 1 removes one more
 * burrito.
 */
public class BurritoConsumedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays empty unless a replacement is made.
		ItemStack item = ItemStack.f_41583_;
		// an unmarked burrito hands back a new one flagged with state 1
		if (itemstack.m_41784_().m_128459_("state") != 1) {
			item = new ItemStack(RoguecraftModItems.BURRITO.get());
			// Flagged before it is given, since the inventory keeps a copy of the given stack.
			item.m_41784_().m_128347_("state", 1);
			if (entity instanceof Player _player) {
				item.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, item);
			}
		} else {
			if (entity instanceof Player _player) {
				// The eaten stack may be empty by now and read as air, so the kind is named here.
				ItemStack _stktoremove = new ItemStack(RoguecraftModItems.BURRITO.get());
				// Removes one item of the same kind from the inventory and crafting grid.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
