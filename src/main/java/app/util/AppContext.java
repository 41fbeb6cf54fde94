/*
 * Static helpers that reach the application through utilcode's Utils.getApp(), so they work only
 * after Utils has been initialised with the app; startActivity prefers the top activity so the new
 * screen joins its task.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application's context and resources, for code that holds no context of its own.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Starts the intent from the activity on top, or from the application as a new task when
     * there is none. Throws, like Context.startActivity, when nothing handles the intent.
     */
    public static void startActivity(Intent intent) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // The application context can only start an activity as a new task, hence the added
            // flag.
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
