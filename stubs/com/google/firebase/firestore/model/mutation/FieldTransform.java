/*
 * Stand-in for Cloud Firestore's internals: a transform of one field on the server, here the
 * numeric increment, the only one the app sends.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

public final class FieldTransform {
    final FieldPath path;
    private final Number operand;

    public FieldTransform(FieldPath path, Number operand) {
        this.path = path;
        this.operand = operand;
    }

    /** The field's value after the increment: a missing or non-numeric field becomes the operand. */
    Object apply(Object previous) {
        if (!(previous instanceof Number)) {
            return operand;
        }
        Number value = (Number) previous;
        // Here an integral double counts as whole and long overflow wraps; Firestore's increment
        // keeps doubles double and saturates on overflow.
        boolean whole = isWhole(value) && isWhole(operand);
        return whole ? (Object) (value.longValue() + operand.longValue())
                : (Object) (value.doubleValue() + operand.doubleValue());
    }

    private static boolean isWhole(Number number) {
        return number instanceof Long || number instanceof Integer
                || number.doubleValue() == Math.rint(number.doubleValue());
    }
}
