/*
 * Starts a dungeon run for any player who changes into the roguecraft:dungeonrun dimension.
 * DungeonrunStartProcedure receives the player's world and position as they are after the change.
 */
package mc.sayda.roguecraft.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A player arriving in the roguecraft:dungeonrun dimension starts a run.
 */
@Mod.EventBusSubscriber
public class DungeonrunEnterProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// Identity comparison works because ResourceKey.create returns one shared instance per
		// registry and location. Leaving the dimension does nothing.
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("roguecraft:dungeonrun")))
			DungeonrunStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
