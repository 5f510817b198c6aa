/*
 * Builds a random level 2 room at the given position from the level_2 room prefix, which is read
 * from config on every call.
 */
package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.configuration.Level2ConfigConfiguration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RoomTier2SelectorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		RandomRoomProcedure.execute(world, x, y, z, Level2ConfigConfiguration.ROOM.get());
	}
}
