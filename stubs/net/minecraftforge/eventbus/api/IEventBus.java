// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
	private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

	public <T> void addListener(Consumer<T> listener) {
		listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
	}

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.put(event -> {
					try { method.invoke(target, event); }
					catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
				}, method.getParameterTypes()[0]);
			}
		}
	}

	/**
	 * Runs listeners in registration order; Forge's bus also orders by priority and can cancel.
	 */
	public void post(Object event) {
		listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
	}
}
