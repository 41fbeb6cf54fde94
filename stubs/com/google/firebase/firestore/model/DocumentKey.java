/*
 * Stand-in for Cloud Firestore's internals: DocumentKey, a document's path: its collection, then
 * its id.
 */
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final ResourcePath path;

    /**
     * Unlike Firestore's key, this one does not check that the path has an even number of
     * segments.
     */
    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    public String collection() {
        return android.text.TextUtils.join("/", path.segments.subList(0, path.length() - 1));
    }

    public String id() {
        return path.getSegment(path.length() - 1);
    }
}
