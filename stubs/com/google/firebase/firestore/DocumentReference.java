/*
 * Stand-in for Cloud Firestore: a document's place, its collection and id.
 */
package com.google.firebase.firestore;

public final class DocumentReference {
    private final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }
}
