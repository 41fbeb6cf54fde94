/*
 * Stand-in for Cloud Firestore's internals: ObjectValue, field values by path; EMPTY is the empty
 * one and Builder builds one.
 */
package com.google.firebase.firestore.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.firestore.v1.Value;

public final class ObjectValue {
    public static final ObjectValue EMPTY = new ObjectValue(Collections.emptyMap());

    /**
     * Fields are kept flat here, keyed by the whole path, where Firestore nests maps segment by
     * segment.
     */
    public final Map<FieldPath, Value> fields;

    private ObjectValue(Map<FieldPath, Value> fields) {
        this.fields = fields;
    }

    public static final class Builder {
        private final Map<FieldPath, Value> fields;

        public Builder(ObjectValue base) {
            this.fields = new LinkedHashMap<>(base.fields);
        }

        public Builder set(FieldPath path, Value value) {
            fields.put(path, value);
            return this;
        }

        public ObjectValue build() {
            return new ObjectValue(Collections.unmodifiableMap(new LinkedHashMap<>(fields)));
        }
    }
}
