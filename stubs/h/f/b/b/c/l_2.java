/*
 * Stand-in for Google Mobile Ads' internals: logs a failed call into the ad service.
 */
package h.f.b.b.c;

import android.util.Log;

public final class l_2 {
    private l_2() {
    }

    public static void a3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
