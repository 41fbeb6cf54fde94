/*
 * Stand-in for Firebase Realtime Database: CustomClassMapper. convertToCustomClass reads a plain
 * value as the given type; a value of another type throws.
 */
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Type;

import com.google.firebase.database.DatabaseException;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static Object convertToCustomClass(Object value, Type type) {
        // Only a value already of the given Class passes, so a map never becomes a bean and a
        // generic type throws for any non-null value, unlike the real mapper, which converts such
        // values.
        if (value == null || (type instanceof Class && ((Class<?>) type).isInstance(value))) {
            return value;
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type);
    }
}
