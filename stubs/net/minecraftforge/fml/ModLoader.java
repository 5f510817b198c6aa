// Stand-in for Forge 40 (not the real one): the host's part of loading mods, once per run. It finds the @Mod classes on
// the class path and constructs them, registers their @Mod.EventBusSubscriber classes (this host is client and server
// at once), fills the registries and posts the setup events on each mod's bus. The same scan finds the dimensions,
// data/<ns>/dimension/<path>.json on the class path, for the server.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModLoader {
	private static final Pattern DIMENSION_FILE = Pattern.compile("data/([^/]+)/dimension/(.+)\\.json");
	private static final List<ResourceLocation> DIMENSIONS = new ArrayList<>();
	private static boolean loaded;

	private ModLoader() {
	}

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		ForgeRegistries.BLOCKS.register(Blocks.f_50016_.setRegistryName(new ResourceLocation("air")));
		ForgeRegistries.BLOCKS.register(Blocks.f_50069_.setRegistryName(new ResourceLocation("stone")));
		ForgeRegistries.ITEMS.register(Items.f_41852_.setRegistryName(new ResourceLocation("air")));
		Map<Class<?>, EventBus> mods = new LinkedHashMap<>();
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang").scan()) {
			for (Resource resource : scan.getAllResources()) {
				Matcher m = DIMENSION_FILE.matcher(resource.getPath());
				if (m.matches())
					DIMENSIONS.add(new ResourceLocation(m.group(1), m.group(2)));
			}
			List<Class<?>> subscribers = scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()).loadClasses();
			for (Class<?> modClass : scan.getClassesWithAnnotation(Mod.class.getName()).loadClasses()) {
				EventBus modBus = new EventBus();
				FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
				modClass.getConstructor().newInstance();
				FMLJavaModLoadingContext.set(null);
				String modid = modClass.getAnnotation(Mod.class).value();
				for (Class<?> subscriber : subscribers) {
					Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					if (annotation.modid().isEmpty() ? subscriber.getPackageName().startsWith(modClass.getPackageName()) : annotation.modid().equals(modid))
						(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
				mods.put(modClass, modBus);
			}
		} catch (ReflectiveOperationException e) {
			// The first mod that fails to construct stops loading here, whereas Forge gathers
			// every mod's errors and reports them together.
			throw new IllegalStateException("A mod could not be constructed", e instanceof InvocationTargetException ite ? ite.getCause() : e);
		}
		postToMods(mods, new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		postToMods(mods, new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		postToMods(mods, new FMLCommonSetupEvent());
		postToMods(mods, new FMLClientSetupEvent());
	}

	/** The dimensions that the loaded mods' data defines. */
	public static synchronized List<ResourceLocation> dimensions() {
		return List.copyOf(DIMENSIONS);
	}

	private static void postToMods(Map<Class<?>, EventBus> mods, Event event) {
		for (EventBus bus : mods.values())
			bus.post(event);
	}
}
