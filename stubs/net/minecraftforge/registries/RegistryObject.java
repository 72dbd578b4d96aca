package net.minecraftforge.registries;

import java.util.function.Supplier;

/**
 * Stand-in for Forge's RegistryObject: an entry that a DeferredRegister fills when registration
 * fires.
 */
public class RegistryObject<T> implements Supplier<T> {
	final String id;
	T value;

	RegistryObject(String id) {
		this.id = id;
	}

	@Override
	public T get() {
		if (value == null) {
			throw new IllegalStateException("Registry object not present: " + id);
		}
		return value;
	}
}
