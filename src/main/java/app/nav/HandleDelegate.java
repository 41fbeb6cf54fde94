package app.nav;

import f.q.a0;
import f.q.u;

import k.s.c.j_2;
import k.w.g_2;

/**
 * Property delegate whose key is always the property's name; the key argument is not kept.
 */
public final class HandleDelegate<T, V> implements k.t.a {
    public final a0 handle;
    public final Object initialValue;

    public HandleDelegate(a0 handle, String key, Object initialValue) {
        this.handle = handle;
        this.initialValue = initialValue;
    }

    @Override
    public Object a(Object thisRef, g_2 property) {
        u result;
        j_2.e(thisRef, "<anonymous parameter 0>");
        j_2.e(property, "property");
        String name = property.a();
        // A null initialValue passes false and null; any other value passes true with it.
        if (this.initialValue == null) {
            result = this.handle.a(name, false, null);
        } else {
            result = this.handle.a(name, true, this.initialValue);
        }
        j_2.d(result, "if (initialValue == null…ateKey, initialValue)\n  }");
        return result;
    }
}
