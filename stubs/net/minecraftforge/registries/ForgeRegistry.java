package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Forge's registry: entries by id (namespace:path), and the id of each entry.
 */
public class ForgeRegistry<V> {
	private final Map<String, V> values = new HashMap<>();
	private final Map<V, String> keys = new HashMap<>();

	void register(String id, V value) {
		values.put(id, value);
		keys.put(value, id);
	}

	public V getValue(String id) {
		return values.get(id);
	}

	public String getKey(V value) {
		return keys.get(value);
	}
}
