/*
 * Stand-in for Firebase Realtime Database: CustomClassMapper. b reads a plain value as the given
 * type; a value of another type throws.
 */
package h.f.d.o.u.w0.l;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import h.f.d.o.d_2;

public final class a {
    /** The mappers made for bean classes; plain values need none. */
    public static final ConcurrentMap<Class<?>, Object> a_4 = new ConcurrentHashMap<>();

    private a() {
    }

    public static Object b(Object value, Type type) {
        if (value == null || (type instanceof Class && ((Class<?>) type).isInstance(value))) {
            return value;
        }
        throw new d_2("Failed to convert value of type " + value.getClass().getName() + " to " + type);
    }
}
