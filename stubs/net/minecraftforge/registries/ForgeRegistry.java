// Stand-in for Forge 40 (not the real one): entries by their registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	@Override
	public void register(V value) {
		if (entries.putIfAbsent(value.getRegistryName(), value) != null)
			throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
	}

	/**
	 * An unknown key gives null here, unlike Forge's defaulted registries, which return their
	 * default entry.
	 */
	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
