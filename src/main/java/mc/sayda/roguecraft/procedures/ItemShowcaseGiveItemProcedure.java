/*
 * Turns the showcase block at the given position into a dropped item. The health apple and burrito
 * blocks drop those items, and any other block drops a needle. The needle gets a "state" number
 * and a display name chosen by which needle block it is. Items are spawned only on the server, and
 * every branch then passes the same position to DungeonKey1BlockPickupProcedure.
 */
package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ItemShowcaseGiveItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack item = ItemStack.f_41583_;
		if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.HEALTH_APPLE_BLOCK.get()) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RoguecraftModItems.HEALTH_APPLE.get()));
				// A pickup delay of 0 lets the player grab the item at once.
				_entityToSpawn.m_32010_(0);
				_entityToSpawn.m_149678_();
				_level.m_7967_(_entityToSpawn);
			}
		} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.BURRITO_BLOCK.get()) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RoguecraftModItems.BURRITO.get()));
				_entityToSpawn.m_32010_(0);
				_entityToSpawn.m_149678_();
				_level.m_7967_(_entityToSpawn);
			}
		} else {
			// A block that matches none of the four needle blocks still drops a needle, but
			// without a "state" tag. Reading the missing tag gives 0, so that needle acts like a
			// used one.
			item = new ItemStack(RoguecraftModItems.NEEDLE.get());
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.NEEDLE_1_BLOCK.get()) {
				// The state is stored as a double, and the values 1 to 4 choose the effect that
				// NeedleUsedProcedure applies when the needle is used.
				item.m_41784_().m_128347_("state", 1);
				(item).m_41714_(new TextComponent("Strength Needle"));
			} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.NEEDLE_2_BLOCK.get()) {
				item.m_41784_().m_128347_("state", 2);
				(item).m_41714_(new TextComponent("Health Needle"));
			} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.NEEDLE_3_BLOCK.get()) {
				item.m_41784_().m_128347_("state", 3);
				(item).m_41714_(new TextComponent("Food Needle"));
			} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == RoguecraftModBlocks.NEEDLE_4_BLOCK.get()) {
				item.m_41784_().m_128347_("state", 4);
				(item).m_41714_(new TextComponent("Speed Needle"));
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, item);
				_entityToSpawn.m_32010_(0);
				_entityToSpawn.m_149678_();
				_level.m_7967_(_entityToSpawn);
			}
		}
		DungeonKey1BlockPickupProcedure.execute(world, x, y, z);
	}
}
