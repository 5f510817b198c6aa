package mc.sayda.roguecraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Remove3x3Procedure {
	/**
	 * With a keystone at (10, 64, 10), this clears 9 to 11 on every axis: 27 blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Clears the 3x3x3 cube around the keystone, so the door opens whichever way its wall runs.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					world.m_7731_(new BlockPos(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
