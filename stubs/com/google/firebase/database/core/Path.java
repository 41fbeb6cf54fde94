/*
 * Stand-in for Firebase Realtime Database: Path, the child names from the root, "/" between them.
 */
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    private final List<String> segments;

    public Path(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        this.segments = Collections.unmodifiableList(names);
    }

    private Path(List<String> segments) {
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

    public Path child(String name) {
        List<String> names = new ArrayList<>(segments);
        names.addAll(new Path(name).segments);
        return new Path(Collections.unmodifiableList(names));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).segments.equals(segments);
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
