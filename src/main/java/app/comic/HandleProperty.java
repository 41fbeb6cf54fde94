package app.comic;

import f.q.a0;

import k.s.c.j_2;
import k.w.g_2;

/**
 * Delegate keyed by the property name; reads go to handler.a_4 and writes to handler.b.
 */
public final class HandleProperty implements k.t.b {
    public final a0 handler;

    public HandleProperty(a0 handler, String key) {
        this.handler = handler;
    }

    @Override
    public Object a(Object thisRef, g_2 property) {
        j_2.e(thisRef, "thisRef");
        j_2.e(property, "property");
        String key = property.a();
        // No default applies; whatever a_4 holds for the name is returned.
        Object obj = this.handler.a_4.get(key);
        return obj;
    }

    @Override
    public void b(Object thisRef, g_2 property, Object value) {
        j_2.e(thisRef, "thisRef");
        j_2.e(property, "property");
        String key = property.a();
        this.handler.b(key, value);
    }
}
