package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DungeonKey1BlockPickupProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Drops one key fragment that can be picked up at once and never despawns, then removes the block.
		if (world instanceof Level _level && !_level.m_5776_()) {
			// The coordinates come in unchanged, so the fragment spawns at the block's lower
			// corner rather than its centre.
			ItemEntity _entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get()));
			_entityToSpawn.m_32010_(0);
			_entityToSpawn.m_149678_();
			_level.m_7967_(_entityToSpawn);
		}
		// Runs on both sides, while the drop above happens only on the server. Flag 3 updates
		// neighbours and notifies clients.
		world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
	}
}
