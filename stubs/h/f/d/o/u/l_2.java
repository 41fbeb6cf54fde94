/*
 * Stand-in for Firebase Realtime Database: Path, the child names from the root, "/" between them.
 */
package h.f.d.o.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l_2 {
    private final List<String> segments;

    public l_2(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        this.segments = Collections.unmodifiableList(names);
    }

    private l_2(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    List<String> segments() {
        return segments;
    }

    /** The last child name, or null at the root. */
    public String last() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public l_2 child(String name) {
        List<String> names = new ArrayList<>(segments);
        names.addAll(new l_2(name).segments);
        return new l_2(Collections.unmodifiableList(names));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
