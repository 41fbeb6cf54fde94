/*
 * Stand-in for Cloud Firestore's internals: a field path, "." between segments.
 */
package h.f.d.t.f0;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class j_2 extends a<j_2> {
    public static final j_2 EMPTY = new j_2(Collections.<String>emptyList());

    private j_2(List<String> segments) {
        super(segments);
    }

    public static j_2 fromDotSeparated(String path) {
        return new j_2(Arrays.asList(path.split("\\.")));
    }

    @Override
    j_2 create(List<String> segments) {
        return new j_2(segments);
    }

    @Override
    public String o() {
        return android.text.TextUtils.join(".", segments);
    }
}
