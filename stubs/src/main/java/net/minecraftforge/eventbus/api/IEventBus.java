// Stand-in for Forge's IEventBus and its bus: static @SubscribeEvent methods of registered classes, and typed listeners.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Class<?> target);

    <T> void addListener(Class<T> type, Consumer<T> listener);

    void post(Object event);

    class EventBus implements IEventBus {
        private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

        @Override
        public void register(Class<?> target) {
            for (Method method : target.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    addListener(method.getParameterTypes()[0], event -> {
                        try {
                            method.invoke(null, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e.getCause());
                        }
                    });
                }
            }
        }

        @Override
        public <T> void addListener(Class<T> type, Consumer<T> listener) {
            listeners.add(Map.entry(type, event -> listener.accept(type.cast(event))));
        }

        @Override
        public void post(Object event) {
            // Runs matching listeners in the order they were added, with none of Forge's
            // priorities or cancellation.
            List.copyOf(listeners).stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event));
        }
    }
}
