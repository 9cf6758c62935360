// Stand-in for Forge 1.20.1's EventBus (the loader; not available here).
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Class<?>> types = new ArrayList<>();
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Method method : owner.getDeclaredMethods()) {
            // Forge throws for a wrong @SubscribeEvent signature; this skips it.
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics
                    || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                continue;
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            types.add(method.getParameterTypes()[0]);
            listeners.add(event -> {
                try {
                    method.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, not by priority as in Forge.
        for (int i = 0; i < listeners.size(); i++) {
            if (types.get(i).isInstance(event))
                listeners.get(i).accept(event);
        }
        return false;
    }
}
