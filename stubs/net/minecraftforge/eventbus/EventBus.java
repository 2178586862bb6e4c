// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	public void register(Object target) { targets.add(target); }
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }
	/**
	 * Returns nothing and passes on reflection errors, unlike Forge, whose post reports
	 * cancellation.
	 */
	public void post(Event event) throws ReflectiveOperationException {
		listeners.forEach(listener -> listener.accept(event));
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(target, event);
	}
}
