/*
 * Holds the app-wide SharedPreferences in a static field; the class itself cannot be constructed.
 */
package app.livedata;

import android.content.SharedPreferences;

/**
 * The app's preferences, assigned by App.onCreate; null until then.
 */
public final class AppPreferences {

    public static SharedPreferences sharedPreferences;

    private AppPreferences() {
    }
}
