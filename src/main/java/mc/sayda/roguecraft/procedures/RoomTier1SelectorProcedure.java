/*
 * Builds a random level 1 room at the given position from the level_1 room prefix, which is read
 * from config on every call.
 */
package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.configuration.Level1ConfigConfiguration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RoomTier1SelectorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		RandomRoomProcedure.execute(world, x, y, z, Level1ConfigConfiguration.ROOM.get());
	}
}
