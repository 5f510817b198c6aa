/*
 * Declares the five roguecraft items as lazy registry entries, created when Forge fires the item
 * registry event. On the client only, it also binds the dungeon key's model property to
 * DungeonKeyTypeProviderProcedure. That binding runs later, at client setup, so DUNGEON_KEY.get()
 * already resolves there.
 */
package mc.sayda.roguecraft.init;

import mc.sayda.roguecraft.RoguecraftMod;
import mc.sayda.roguecraft.item.BurritoItem;
import mc.sayda.roguecraft.item.DungeonKeyFragmentItem;
import mc.sayda.roguecraft.item.HealthAppleItem;
import mc.sayda.roguecraft.item.NeedleItem;
import mc.sayda.roguecraft.procedures.DungeonKeyTypeProviderProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RoguecraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, RoguecraftMod.MODID);
	public static final RegistryObject<Item> BURRITO = REGISTRY.register("burrito", () -> new BurritoItem());
	public static final RegistryObject<Item> NEEDLE = REGISTRY.register("needle", () -> new NeedleItem());
	public static final RegistryObject<Item> HEALTH_APPLE = REGISTRY.register("health_apple", () -> new HealthAppleItem());
	/**
	 * The key is a plain Item; its look varies only through the model property registered below.
	 */
	public static final RegistryObject<Item> DUNGEON_KEY = REGISTRY.register("dungeon_key", () -> new Item(new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> DUNGEON_KEY_FRAGMENT = REGISTRY.register("dungeon_key_fragment", () -> new DungeonKeyFragmentItem());

	/**
	 * Subscribed on the mod bus and only on the client, so a dedicated server never touches
	 * ItemProperties, which is a client class.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			// The key's model reads its type number through this property.
			ItemProperties.register(DUNGEON_KEY.get(), new ResourceLocation("roguecraft:dungeon_key_type"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) DungeonKeyTypeProviderProcedure.execute(itemStackToRender));
		}
	}
}
