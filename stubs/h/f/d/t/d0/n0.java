/*
 * Stand-in for Cloud Firestore's internals: ParseContext, the place b inside a write whose
 * accumulator is a_4. a adds a field to the mask, e checks a path segment.
 */
package h.f.d.t.d0;

import h.f.d.t.f0.j_2;

public final class n0 {
    public final m0 a_4;
    public final j_2 b;

    public n0(m0 accumulator, j_2 path, boolean root) {
        this.a_4 = accumulator;
        this.b = path;
    }

    public void a(j_2 fieldPath) {
        a_4.b.add(fieldPath);
    }

    public void e(String segment) {
        if (segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
        }
        if (segment.startsWith("__") && segment.endsWith("__")) {
            throw new IllegalArgumentException("Invalid data. Document fields cannot begin and end with \"__\"");
        }
    }
}
