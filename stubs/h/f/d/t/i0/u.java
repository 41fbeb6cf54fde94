/*
 * Stand-in for Cloud Firestore's internals: Util. a_4 orders values, b turns a finished write
 * into a task of no result that fails with the write's failure.
 */
package h.f.d.t.i0;

import com.google.android.gms.tasks.Continuation;

import java.util.Comparator;

public final class u {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Comparable> a_4 = Comparator.naturalOrder();

    public static final Continuation<Void, Void> b = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };

    private u() {
    }
}
