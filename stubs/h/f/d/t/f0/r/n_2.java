/*
 * Stand-in for Cloud Firestore's internals: TransformMutation, the field transforms of one
 * document.
 */
package h.f.d.t.f0.r;

import java.util.List;
import java.util.Map;

import h.f.d.t.f0.g_2;

public final class n_2 extends Mutation {
    private final List<FieldTransform> transforms;

    public n_2(g_2 key, List<FieldTransform> transforms) {
        super(key);
        this.transforms = transforms;
    }

    @Override
    public void applyTo(Map<String, Object> document) {
        if (document == null) {
            throw new IllegalStateException("NOT_FOUND: No document to update");
        }
        for (FieldTransform transform : transforms) {
            String field = transform.path.o();
            document.put(field, transform.apply(document.get(field)));
        }
    }
}
