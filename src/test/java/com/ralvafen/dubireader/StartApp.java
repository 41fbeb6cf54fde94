/*
 * Finds the activity the package manager gives as the launch intent, starts it, and follows the
 * first activity it starts into MainActivity. It then waits for that screen to fill and prints
 * every text on it, along with the title of the selected bottom tab, to standard output. The
 * printout depends on the launcher starting MainActivity as its next activity.
 */
package com.ralvafen.dubireader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the host does and prints what its screen then shows. Not part of the test
 * run: README names the command that runs it.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the package's own manifest, so the test starts
        // whatever activity is declared as the launcher rather than a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Running the queued main-thread work lets the launcher start its next activity before
        // that start is read.
        idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The printout waits until more than four texts are on screen, so it is not taken before
        // the screen's content has arrived.
        idleUntil(() -> texts(main).size() > 4);
        System.out.println("Screen of " + main.getClass().getSimpleName() + ":");
        for (String text : texts(main)) {
            System.out.println("  " + text);
        }
        BottomNavigationView tabs = main.findViewById(R.id.bottomView);
        // getSelectedItemId gives a menu item id, and findItem maps it back to the item whose
        // title is printed.
        MenuItem selected = tabs.getMenu().findItem(tabs.getSelectedItemId());
        System.out.println("Selected tab: " + selected.getTitle());
    }
}
