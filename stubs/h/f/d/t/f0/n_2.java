/*
 * Stand-in for Cloud Firestore's internals: ResourcePath, a collection or document path with "/"
 * between segments.
 */
package h.f.d.t.f0;

import java.util.ArrayList;
import java.util.List;

public final class n_2 extends a<n_2> {
    private n_2(List<String> segments) {
        super(segments);
    }

    public static n_2 A(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new n_2(segments);
    }

    @Override
    n_2 create(List<String> segments) {
        return new n_2(segments);
    }

    @Override
    public String o() {
        return android.text.TextUtils.join("/", segments);
    }
}
