/*
 * Stand-in for Cloud Firestore's internals: ObjectValue, field values by path; b is the empty
 * one and a builds one.
 */
package h.f.d.t.f0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import h.f.e.a.s;

public final class m_2 {
    public static final m_2 b = new m_2(Collections.emptyMap());

    public final Map<j_2, s> fields;

    private m_2(Map<j_2, s> fields) {
        this.fields = fields;
    }

    public static final class a {
        private final Map<j_2, s> fields;

        public a(m_2 base) {
            this.fields = new LinkedHashMap<>(base.fields);
        }

        public a c(j_2 path, s value) {
            fields.put(path, value);
            return this;
        }

        public m_2 b() {
            return new m_2(Collections.unmodifiableMap(new LinkedHashMap<>(fields)));
        }
    }
}
