package com.dalnovia.app.social.vectorcore.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Sets a bean's property by its name, by reflection.
 */
public class SerializeUtils {

    private SerializeUtils() {
    }

    /**
     * Sets the property {@code fieldName} of {@code target} to {@code value}: through its public
     * setter {@code setXxx(type)} when there is one, else straight into the field of that name
     * (declared by the class or a superclass).
     *
     * @throws NoSuchFieldException when the bean has neither such a setter nor such a field
     * @throws Exception            when the setter fails or the value does not fit the field
     */
    public static void setValue(Object target, String fieldName, Class<?> type, Object value) throws Exception {
        if (target == null || fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("target and fieldName are required");
        }
        String setterName = "set" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            Method setter = target.getClass().getMethod(setterName, type);
            setter.invoke(target, value);
            return;
        } catch (NoSuchMethodException ignored) {
            // No setter: write the field itself.
        }
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName + " in " + target.getClass().getName());
    }
}
