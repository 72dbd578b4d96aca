/*
 * Fills entries on any RegisterEvent, where Forge checks the event's registry, and keeps duplicate
 * names, which Forge rejects.
 */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for Forge's DeferredRegister: a mod's entries, made and put into the registry when the
 * bus it was registered on fires RegisterEvent.
 */
public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
		entries.put(object, supplier);
		return object;
	}

	@SuppressWarnings("unchecked")
	public void register(IEventBus bus) {
		bus.addListener((RegisterEvent event) -> entries.forEach((object, supplier) -> {
			T value = supplier.get();
			registry.register(object.id, value);
			((RegistryObject<T>) object).value = value;
		}));
	}
}
