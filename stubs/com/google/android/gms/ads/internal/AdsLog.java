/*
 * Stand-in for Google Mobile Ads' internals: logs a failed call into the ad service.
 */
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
