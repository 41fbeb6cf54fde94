/*
 * Stand-in for Cloud Firestore's internals: a transform of one field on the server, here the
 * numeric increment, the only one the app sends.
 */
package h.f.d.t.f0.r;

import h.f.d.t.f0.j_2;

public final class FieldTransform {
    final j_2 path;
    private final Number operand;

    public FieldTransform(j_2 path, Number operand) {
        this.path = path;
        this.operand = operand;
    }

    /** The field's value after the increment: a missing or non-numeric field becomes the operand. */
    Object apply(Object previous) {
        if (!(previous instanceof Number)) {
            return operand;
        }
        Number value = (Number) previous;
        boolean whole = isWhole(value) && isWhole(operand);
        return whole ? (Object) (value.longValue() + operand.longValue())
                : (Object) (value.doubleValue() + operand.doubleValue());
    }

    private static boolean isWhole(Number number) {
        return number instanceof Long || number instanceof Integer
                || number.doubleValue() == Math.rint(number.doubleValue());
    }
}
