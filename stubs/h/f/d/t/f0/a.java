/*
 * Stand-in for Cloud Firestore's internals (Firestore isn't served), under the short names that
 * the app's update calls: BasePath, a path of segments. f appends a path, w is the length, t(i)
 * the i-th segment and o() the canonical string.
 */
package h.f.d.t.f0;

import java.util.ArrayList;
import java.util.List;

public abstract class a<B extends a<B>> {
    final List<String> segments;

    a(List<String> segments) {
        this.segments = segments;
    }

    abstract B create(List<String> segments);

    public B f(a<?> path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return create(joined);
    }

    public int w() {
        return segments.size();
    }

    public String t(int index) {
        return segments.get(index);
    }

    public abstract String o();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((a<?>) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return o();
    }
}
