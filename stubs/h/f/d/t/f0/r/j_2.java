/*
 * Stand-in for Cloud Firestore's internals: PatchMutation. It writes the masked fields from data
 * and deletes those that data lacks, once the precondition holds.
 */
package h.f.d.t.f0.r;

import java.util.Map;

import h.f.d.t.f0.g_2;
import h.f.d.t.f0.m_2;
import h.f.e.a.s;

public final class j_2 extends Mutation {
    private final m_2 data;
    private final c mask;
    private final k_2 precondition;

    public j_2(g_2 key, m_2 data, c mask, k_2 precondition) {
        super(key);
        this.data = data;
        this.mask = mask;
        this.precondition = precondition;
    }

    @Override
    public void applyTo(Map<String, Object> document) {
        precondition.check(document);
        for (h.f.d.t.f0.j_2 path : mask.paths) {
            s value = data.fields.get(path);
            if (value == null) {
                document.remove(path.o());
            } else {
                document.put(path.o(), value.value);
            }
        }
    }
}
