// Stand-in for Minecraft 1.18.2 (not the real game): a tag, read from data/<ns>/tags/<folder>/<path>.json on the class path (plain ids).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();
	private final String folder;
	private final ResourceLocation location;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/** Whether the entry with this id is in the tag; the files of every data pack are merged. */
	public boolean contains(ResourceLocation id) {
		return values(folder, location).contains(id);
	}

	/**
	 * Each tag is read once and cached for the whole run, so later file changes are never seen,
	 * unlike the game, which rebuilds tags on a data pack reload.
	 */
	private static Set<ResourceLocation> values(String folder, ResourceLocation tag) {
		return LOADED.computeIfAbsent(folder + "/" + tag, key -> {
			Set<ResourceLocation> values = new HashSet<>();
			try {
				for (URL url : Collections.list(TagKey.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("replace") && json.get("replace").getAsBoolean())
							values.clear();
						for (JsonElement value : json.getAsJsonArray("values"))
							values.add(new ResourceLocation(value.getAsString()));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return values;
		});
	}

	@Override
	public String toString() {
		return "TagKey[" + folder + " / " + location + "]";
	}
}
