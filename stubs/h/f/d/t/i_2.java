/*
 * Stand-in for Cloud Firestore: FieldValue, the sentinels written in place of a value. c deletes
 * the field, d_2 increments it.
 */
package h.f.d.t;

public abstract class i_2 {
    i_2() {
    }

    public static final class c extends i_2 {
    }

    public static final class d_2 extends i_2 {
        public final Number operand;

        public d_2(Number operand) {
            this.operand = operand;
        }
    }
}
