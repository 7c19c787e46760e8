/* Stand-in for Forge 47 (not Forge): an event bus. */
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods; any other object its instance ones. */
	void register(Object target);

	/** Calls each registered method whose parameter takes the event, in registration order. */
	void post(Event event);
}
