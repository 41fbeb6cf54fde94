/*
 * Stand-in for Cloud Firestore: a document a query returned. toObject fills an instance of the
 * class from the document's fields by name; fields the class lacks are skipped and those the
 * document lacks keep the class's defaults.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public final class QueryDocumentSnapshot {
    private static final Gson GSON = new Gson();

    private final DocumentReference reference;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public String getId() {
        return reference.getId();
    }

    public Map<String, Object> getData() {
        return data;
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson fills the object by its field names, ignoring setters and annotations such as
        // @PropertyName and @DocumentId, which the real toObject honours.
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }
}
