package app.nav;

import android.content.SharedPreferences;

import app.livedata.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores booleans in PreferenceStore.preferences, prefixing every key with "DuBiReader" so entries
 * get their own names.
 */
public final class PreferencesKt {
    public static final boolean getBoolean(String $this$getBoolean, boolean defaultValue) {
        Intrinsics.checkNotNullParameter($this$getBoolean, "$this$getBoolean");
        Boolean bool = null;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            // Example: key "night" is stored as "DuBiReadernight"; putBoolean builds the same
            // prefixed key.
            bool = Boolean.valueOf(sharedPreferences.getBoolean("DuBiReader" + $this$getBoolean, defaultValue));
        }
        // bool is still null here when PreferenceStore.preferences is null.
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue();
    }

    public static final void putBoolean(String $this$putBoolean, boolean value) {
        Intrinsics.checkNotNullParameter($this$putBoolean, "$this$putBoolean");
        SharedPreferences.Editor editor = null;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }
        // With no preferences nothing is written; apply() commits asynchronously.
        if (editor != null) {
            SharedPreferences.Editor putBoolean = editor.putBoolean("DuBiReader" + $this$putBoolean, value);
            if (putBoolean != null) {
                putBoolean.apply();
            }
        }
    }
}
