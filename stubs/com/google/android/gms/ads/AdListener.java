/*
 * Stand-in for Google Mobile Ads: hears that a full-screen ad was closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
