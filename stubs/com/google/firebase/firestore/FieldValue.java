/*
 * Stand-in for Cloud Firestore: FieldValue, the sentinels written in place of a value.
 * DeleteFieldValue deletes the field, NumericIncrementFieldValue increments it.
 */
package com.google.firebase.firestore;

public abstract class FieldValue {
    FieldValue() {
    }

    public static final class DeleteFieldValue extends FieldValue {
    }

    public static final class NumericIncrementFieldValue extends FieldValue {
        public final Number operand;

        public NumericIncrementFieldValue(Number operand) {
            this.operand = operand;
        }
    }
}
