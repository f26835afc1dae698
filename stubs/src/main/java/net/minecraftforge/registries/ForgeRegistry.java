// Stand-in for Forge's ForgeRegistry: entries by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<String, V> entries = new HashMap<>();

	void register(ResourceLocation id, V value) {
		// A repeated id silently replaces the earlier entry here, whereas Forge rejects it.
		entries.put(id.toString(), value);
	}

	public V getValue(ResourceLocation id) {
		return entries.get(id.toString());
	}
}
