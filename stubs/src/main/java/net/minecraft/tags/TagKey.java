/*
 * Stand-in for Minecraft 1.20.1 (not the game): a tag, read on first use from every
 * data/<ns>/tags/<folder>/<path>.json on the classpath, their "values" merged.
 */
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
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();
	private final String file;

	TagKey(String folder, ResourceLocation name) {
		this.file = "data/" + name.getNamespace() + "/tags/" + folder + "/" + name.m_135815_() + ".json";
	}

	/**
	 * The game's TagKey holds only a registry and a name, and its registries answer membership;
	 * this stub reads the JSON files itself on first use and caches them for good.
	 */
	public boolean contains(ResourceLocation id) {
		return LOADED.computeIfAbsent(file, TagKey::load).contains(id);
	}

	private static Set<ResourceLocation> load(String file) {
		Set<ResourceLocation> values = new HashSet<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file)))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
						values.add(new ResourceLocation(value.getAsString()));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}
