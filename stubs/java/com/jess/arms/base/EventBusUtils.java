/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** EventBus registration of framework screens that declare {@code @Subscribe} methods. */
final class EventBusUtils {
    private EventBusUtils() {
    }

    /** Whether the object's class (up to the framework base class) declares an {@code @Subscribe} method. */
    static boolean hasSubscriber(Object target, Class<?> stopAt) {
        for (Class<?> c = target.getClass(); c != null && c != stopAt; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void register(Object target, Class<?> stopAt) {
        if (hasSubscriber(target, stopAt) && !EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target);
        }
    }

    static void unregister(Object target) {
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target);
        }
    }
}
