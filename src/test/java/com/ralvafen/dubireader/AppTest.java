/*
 * Base for Robolectric tests of the whole app. Each test gets utilcode initialised before it and
 * the app's static setup undone after it; the helpers drive the UI: idleUntil and idle run the
 * main looper, startMain opens MainActivity once its list has loaded, and the rest read or act on
 * what is shown.
 */
package com.ralvafen.dubireader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import app.livedata.ClickThrottle;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs a test in the app as the host starts it: App.onCreate has set up Firebase, the preferences
 * and Koin. What App sets up once a process is torn down after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The platform starts the manifest's providers, and utilcodex's sets up the library with the
     * app; Robolectric starts none, so the test does what that provider does.
     */
    @Before
    public void startUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDownApp() {
        // The last tap time is static and outlives the test, so without this a first tap in the
        // next test could fall inside the throttle window and be dropped.
        ClickThrottle.lastClickTime = 0;
        // Koin refuses to start while a context is already running, so the next App.onCreate needs
        // it stopped.
        GlobalContextExtKt.stopKoin();
        // Lets the next App.onCreate initialise the default Firebase app again.
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper until the condition holds, while background work finishes. */
    protected static void idleUntil(BooleanSupplier condition) {
        // The deadline is in real time, since the looper's clock moves only through idleFor.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for the condition");
            }
            // Advances the paused main looper's clock by 10 ms and runs what became due, including
            // posts from background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // Gives background threads real time to finish, such as a Firestore query on an IO
                // thread.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** MainActivity started, its home tab showing the loaded comics. */
    protected static MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> texts(activity).contains("Sky Blade"));
        // A user taps a while after the list shows (a tap within 500 ms of the last one is dropped).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** The texts of the shown TextViews, in layout order. */
    protected static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also requires every ancestor to be visible, so text on a hidden tab or under a
        // gone view is left out; empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text is text. */
    protected static View viewWithText(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text containing the string, ignoring case, so the exact
        // comparison below picks the wanted view; only text views answer this lookup, so the cast
        // holds.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("No view shows \"" + text + "\" in " + texts(activity));
    }

    /** Taps the tab of the given graph in the bottom navigation. */
    protected static void selectTab(MainActivity activity, int graphId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomView)).setSelectedItemId(graphId);
        // Gives navigation looper time to swap in the tab's fragment.
        idle();
    }

    /** Taps the row at position of the list with the given id. */
    protected static void tapRow(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Needs the row laid out: findViewHolderForAdapterPosition gives null for a row not on
        // screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The fragment the selected tab shows. */
    protected static Fragment currentScreen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Before navigation has made a host primary, the last attached NavHostFragment in the
        // manager is used instead.
        if (host == null) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NavHostFragment && !fragment.isDetached()) {
                    host = (NavHostFragment) fragment;
                }
            }
        }
        // Throws if no host was found; the host's primary child is the fragment its current
        // destination shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
