/*
 * Reads and writes boolean flags in the shared AppPreferences store. Reads fail fast when the
 * store is unset, while writes then quietly do nothing.
 */
package app.nav;

import android.content.SharedPreferences;

import app.livedata.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores booleans in AppPreferences.sharedPreferences, prefixing every key with "DuBiReader" so
 * entries get their own names.
 */
public final class PreferencesKt {
    public static final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "$this$getBoolean");
        Boolean bool = null;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            // A key of "Intro" is looked up as "DuBiReaderIntro". defaultValue is returned if that
            // entry was never written.
            bool = Boolean.valueOf(sharedPreferences.getBoolean("DuBiReader" + key, defaultValue));
        }
        // bool is still null here when AppPreferences.sharedPreferences is null.
        Intrinsics.checkNotNull(bool);
        // Reaching this line requires the store to be set, because checkNotNull throws a
        // NullPointerException on a null bool.
        return bool.booleanValue();
    }

    /**
     * With no store set, nothing is written and no error is raised.
     */
    public static final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "$this$putBoolean");
        SharedPreferences.Editor editor = null;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }
        if (editor != null) {
            SharedPreferences.Editor putBoolean = editor.putBoolean("DuBiReader" + key, value);
            if (putBoolean != null) {
                // apply queues the write asynchronously instead of blocking the way commit would.
                putBoolean.apply();
            }
        }
    }
}
