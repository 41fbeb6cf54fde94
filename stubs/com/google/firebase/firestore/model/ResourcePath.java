/*
 * Stand-in for Cloud Firestore's internals: ResourcePath, a collection or document path with "/"
 * between segments.
 */
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath<ResourcePath> {
    private ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            // Empty segments are dropped silently here, while Firestore rejects a path that
            // contains "//".
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    @Override
    ResourcePath create(List<String> segments) {
        return new ResourcePath(segments);
    }

    @Override
    public String canonicalString() {
        return android.text.TextUtils.join("/", segments);
    }
}
