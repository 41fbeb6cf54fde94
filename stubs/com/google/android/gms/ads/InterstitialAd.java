/*
 * Stand-in for Google Mobile Ads: the full-screen ad under its full name (see h.f.b.b.a.l_2).
 */
package com.google.android.gms.ads;

import android.content.Context;

import h.f.b.b.a.l_2;

public final class InterstitialAd extends l_2 {
    public InterstitialAd(Context context) {
    }
}
