// Stand-in for Firebase Realtime Database's snapshot: an immutable copy of the value at a path.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** A Map for a node with children, else a Long, Double, Boolean or String; null where there is nothing. */
    public Object getValue() {
        return value;
    }

    /** Fills a bean through its no-arg constructor and setters, as the database's mapping does. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        // This casts as is, so a Long asked for as Integer throws here, where Firebase converts
        // it.
        if (!(value instanceof Map)) return valueType.cast(value);
        try {
            T bean = valueType.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = entry.getKey().toString();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method method : valueType.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        Object argument = entry.getValue();
                        Class<?> type = method.getParameterTypes()[0];
                        if ((type == int.class || type == Integer.class) && argument instanceof Long) {
                            argument = ((Long) argument).intValue();
                        }
                        method.invoke(bean, argument);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert to " + valueType.getName(), e);
        }
    }

    /** The children in key order; none for a leaf or an empty path. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
