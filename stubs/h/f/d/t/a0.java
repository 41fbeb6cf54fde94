/*
 * Stand-in for Cloud Firestore: UserDataReader. a reads a value written at the context's path:
 * an increment becomes a field transform and gives no value, any other value is kept as it is.
 */
package h.f.d.t;

import h.f.d.t.d0.n0;
import h.f.d.t.f0.r.FieldTransform;
import h.f.e.a.s;

public final class a0 {
    public s a(Object input, n0 context) {
        if (input instanceof i_2.d_2) {
            context.a_4.c.add(new FieldTransform(context.b, ((i_2.d_2) input).operand));
            return null;
        }
        return new s(input);
    }
}
