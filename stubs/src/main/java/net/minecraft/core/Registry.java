/* Stand-in for Minecraft 1.20.1 (not the game): a registry of ids to values, in registration order. */
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	public T register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("duplicate registration of " + id);
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	/** The value under the id, or null. */
	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	/** The id of the value, or null when it is not registered. */
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public Set<ResourceLocation> keys() {
		return byId.keySet();
	}
}
