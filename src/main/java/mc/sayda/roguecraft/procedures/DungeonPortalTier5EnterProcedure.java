package mc.sayda.roguecraft.procedures;

import mc.sayda.roguecraft.network.RoguecraftModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * This is the last tier: instead of building a floor it ends the run.
 */
public class DungeonPortalTier5EnterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The guard makes the run end once: level becomes 6, so entering again does nothing.
			if (RoguecraftModVariables.MapVariables.get(world).level <= 5) {
				DungeonrunEndProcedure.execute(world, x, y, z, entity);
				// Level 6 holds while the player waits to be returned; the end procedure's delayed
				// part then resets it to 0.
				RoguecraftModVariables.MapVariables.get(world).level = 6;
				RoguecraftModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
