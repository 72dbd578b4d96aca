package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for Forge's FMLJavaModLoadingContext: hands the mod its event bus, which calls each
 * listener with the posted events of the type that its parameter names.
 */
public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

	private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
	private final IEventBus modEventBus = new IEventBus() {
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(Consumer<T> listener) {
			listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
		}

		public void post(Event event) {
			listeners.stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event));
		}
	};

	public static FMLJavaModLoadingContext get() {
		return CONTEXT;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
