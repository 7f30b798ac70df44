package com.dalnovia.app.social.vectorcore.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Merges two beans of the same class field by field, by reflection.
 */
public class CombineBeansUtil {

    private CombineBeansUtil() {
    }

    /**
     * Fills the fields that {@code sourceBean} leaves unset from {@code targetBean} and returns
     * {@code sourceBean}. Values set in the source win ("覆盖字段"); a field counts as unset when it
     * is null, or a primitive still at its default (0 / false). So a bean freshly parsed from the
     * server keeps its new values and takes the stored row's id, token and the like, and a later
     * save updates that row.
     * Static, transient and synthetic fields are skipped; fields of superclasses are merged too,
     * up to the framework's own classes. If either bean is null the other one is returned.
     */
    public static <T> T combineSydwCore(T sourceBean, T targetBean) {
        if (sourceBean == null) {
            return targetBean;
        }
        if (targetBean == null) {
            return sourceBean;
        }
        Class<?> clazz = sourceBean.getClass();
        while (clazz != null && clazz != Object.class && !isFrameworkClass(clazz)) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (!field.getDeclaringClass().isInstance(targetBean)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object sourceValue = field.get(sourceBean);
                    if (isUnset(field.getType(), sourceValue)) {
                        Object targetValue = field.get(targetBean);
                        if (targetValue != null) {
                            field.set(sourceBean, targetValue);
                        }
                    }
                } catch (Exception e) {
                    // A field that cannot be reached keeps the source's value.
                    e.printStackTrace();
                }
            }
            clazz = clazz.getSuperclass();
        }
        return sourceBean;
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static boolean isUnset(Class<?> type, Object value) {
        if (value == null) {
            return true;
        }
        if (!type.isPrimitive()) {
            return false;
        }
        if (type == boolean.class) {
            return !((Boolean) value);
        }
        if (type == char.class) {
            return (Character) value == 0;
        }
        return ((Number) value).doubleValue() == 0d;
    }
}
