/*
 * Stand-in for Cloud Firestore's internals (Firestore isn't served): BasePath, a path of
 * segments.
 */
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePath<B extends BasePath<B>> {
    final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    abstract B create(List<String> segments);

    /**
     * Accepts any path's segments; the library's append takes only a path of its own type.
     */
    public B append(BasePath<?> path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return create(joined);
    }

    public int length() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    public abstract String canonicalString();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((BasePath<?>) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
