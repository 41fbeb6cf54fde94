/*
 * Stand-in for Cloud Firestore's internals: a field's value as it is stored.
 */
package com.google.firestore.v1;

public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
