// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();

	public void register(ResourceLocation id, T value) {
		byId.put(id, value);
	}

	public T m_7745_(ResourceLocation id) {
		return byId.get(id);
	}

	/**
	 * Scans all entries; Minecraft's registry uses a direct lookup.
	 */
	public ResourceLocation m_7981_(T value) {
		return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null);
	}
}
