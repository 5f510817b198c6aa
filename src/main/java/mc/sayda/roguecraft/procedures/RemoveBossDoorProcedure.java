package mc.sayda.roguecraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RemoveBossDoorProcedure {
	/**
	 * With a keystone at y 64, this clears y 62 to 64 across a 3 by 3 area.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The exit door hangs below its keystone (the director is two blocks down): clears y-2 to y.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -2; dy <= 0; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					world.m_7731_(new BlockPos(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
