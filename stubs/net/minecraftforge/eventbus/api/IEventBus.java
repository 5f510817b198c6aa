// Stand-in for Forge 40 (not the real one): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	void unregister(Object target);

	/** Gives whether the event was cancelled. */
	boolean post(Event event);
}
