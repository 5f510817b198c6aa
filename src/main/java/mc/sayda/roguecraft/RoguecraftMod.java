/*
 * Entry point Forge builds for the roguecraft mod id. Its constructor attaches the block and item
 * deferred registers to the mod event bus. It then registers six common config files under their
 * own file names: one for the dungeon as a whole and one for each of the five levels.
 */
package mc.sayda.roguecraft;

import mc.sayda.roguecraft.configuration.Level1ConfigConfiguration;
import mc.sayda.roguecraft.configuration.Level2ConfigConfiguration;
import mc.sayda.roguecraft.configuration.Level3ConfigConfiguration;
import mc.sayda.roguecraft.configuration.Level4ConfigConfiguration;
import mc.sayda.roguecraft.configuration.Level5ConfigConfiguration;
import mc.sayda.roguecraft.configuration.RoguecraftConfigConfiguration;
import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("roguecraft")
public class RoguecraftMod {
	public static final String MODID = "roguecraft";

	public RoguecraftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Blocks and items exist only once these registers fire on the bus, so any
		// RegistryObject.get() made before registration fails.
		RoguecraftModBlocks.REGISTRY.register(bus);
		RoguecraftModItems.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RoguecraftConfigConfiguration.SPEC, "roguecraft_config.toml");
		// Each level file holds the room function prefix that the matching
		// RoomTierNSelectorProcedure reads through ROOM.get() every time it builds a room.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Level1ConfigConfiguration.SPEC, "level_1_config.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Level2ConfigConfiguration.SPEC, "level_2_config.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Level3ConfigConfiguration.SPEC, "level_3_config.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Level4ConfigConfiguration.SPEC, "level_4_config.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Level5ConfigConfiguration.SPEC, "level_5_config.toml");
	}
}
