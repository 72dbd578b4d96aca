package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * Stand-in for Forge's IEventBus: listeners, called with each posted event of their type.
 */
public interface IEventBus {

	<T extends Event> void addListener(Consumer<T> listener);

	void post(Event event);
}
