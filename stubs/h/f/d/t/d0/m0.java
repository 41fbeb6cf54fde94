/*
 * Stand-in for Cloud Firestore's internals: ParseAccumulator, which collects the field mask b and
 * the field transforms c of one write; a() is the context at the document's root.
 */
package h.f.d.t.d0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import h.f.d.t.f0.j_2;
import h.f.d.t.f0.r.FieldTransform;

public final class m0 {
    public final Set<j_2> b = new LinkedHashSet<>();
    public final List<FieldTransform> c = new ArrayList<>();

    public m0(o0 source) {
    }

    public n0 a() {
        return new n0(this, j_2.EMPTY, true);
    }
}
