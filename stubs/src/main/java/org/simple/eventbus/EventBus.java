// Stand-in for AndroidEventBus (org.simple.eventbus): in-process publish/subscribe by reflection.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers a posted event, on the main looper, to every @Subscriber method of the registered objects
 * whose parameter type is assignable from the event's class.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            // A method overridden in a subclass is found once, at the most derived class.
            Set<String> seen = new HashSet<>();
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    Class<?> type = method.getParameterTypes()[0];
                    if (!seen.add(method.getName() + "(" + type.getName() + ")")) {
                        continue;
                    }
                    // Tags are not matched in this stub, whereas AndroidEventBus's post(event)
                    // reaches only methods with the default tag.
                    if (type.isInstance(event)) {
                        deliver(subscriber, method, event);
                    }
                }
            }
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        // Every event is posted to the main looper here, because this stub's Subscriber has no
        // mode; AndroidEventBus also lets an annotation's thread mode choose the delivery thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    method.setAccessible(true);
                    method.invoke(subscriber, event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
