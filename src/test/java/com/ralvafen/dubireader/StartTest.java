/*
 * Runs the app's start-up and shell behaviour under Robolectric: the splash delay, stored
 * preferences, per-tab back stacks, back handling, the two-finger zoom of tagged views, passing
 * arguments when history is cleared, and the default error toast. Most tests begin with startMain
 * from AppTest and advance the main looper with idle, idleFor or idleUntil so queued work runs
 * before anything is asserted. ZoomHolder is a single instance shared by every test, so tests that
 * change its limits or enabled flag restore them in finally blocks.
 */
package com.ralvafen.dubireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvafen.dubireader.base.CommonViewState;
import com.ralvafen.dubireader.category.CategoryFragment;
import com.ralvafen.dubireader.chapter.ChapterFragment;
import com.ralvafen.dubireader.category.ComicListFragment;
import com.ralvafen.dubireader.home.HomeFragment;
import com.ralvafen.dubireader.model.Comic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.animation.ZoomHolder;
import app.livedata.AppPreferences;
import app.navigation.ChapterDestination;

public class StartTest extends AppTest {

    @Test
    public void splashOpensMainAboutHalfASecondAfterItsViewAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 400 ms the start is still pending, and 150 ms later (550 ms in total) it has
        // happened, which places the delay between 400 and 550 ms after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashDestroyedWithinItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroying the splash inside its delay must cancel the pending start; idle then runs
        // everything queued, so a start that survived destruction would show up here.
        splash.pause().stop().destroy();
        idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void theConfigsGuideIsStoredInThePreferencesAndOtherChildrenAreNot() {
        // The guide text is read back from the shared preferences under its prefixed key, while
        // the min_version key with the same prefix must be absent, so only some configuration
        // children are copied into preferences.
        assertEquals("Swipe up for the next page; tap for the toolbar.",
                AppPreferences.sharedPreferences.getString("DuBiReaderProGuide", null));
        assertFalse(AppPreferences.sharedPreferences.getAll().containsKey("DuBiReadermin_version"));
    }

    @Test
    public void eachTabKeepsItsScreensAndReselectingReturnsToItsStart() {
        MainActivity main = startMain();

        // Opening a category pushes ComicListFragment onto the category tab's own stack.
        selectTab(main, R.id.category);
        viewWithText(main, "Action").performClick();
        idle();
        assertTrue(currentScreen(main) instanceof ComicListFragment);

        // Switching to home and back restores the category tab where it was left, not at its first
        // screen.
        selectTab(main, R.id.home);
        assertTrue(currentScreen(main) instanceof HomeFragment);
        selectTab(main, R.id.category);
        assertTrue(currentScreen(main) instanceof ComicListFragment);

        // Selecting the tab that is already selected pops that tab back to CategoryFragment.
        selectTab(main, R.id.category);
        assertTrue(currentScreen(main) instanceof CategoryFragment);
    }

    @Test
    public void backAtTheHomeListFinishes() {
        MainActivity main = startMain();

        // On the home tab with nothing stacked, back reaches the activity and finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(main.isFinishing());
    }

    @Test
    public void backFromAnotherTabReturnsHome() {
        MainActivity main = startMain();
        selectTab(main, R.id.setting);

        // Popping the back stack from the settings tab lands on home, and the bottom bar's
        // selection follows it.
        main.getSupportFragmentManager().popBackStack();
        idle();

        assertEquals(R.id.home, ((BottomNavigationView) main.findViewById(R.id.bottomView)).getSelectedItemId());
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }

    @Test
    public void twoFingersLiftAZoomableViewAndScaleItAndLiftingOneReturnsIt() {
        MainActivity main = startMain();
        ViewGroup content = main.findViewById(android.R.id.content);
        View page = addZoomablePage(main);

        // The pointers at x = 50 and x = 150 are 100 px apart inside the 200 x 200 page; while
        // zoomed, the holder moves the page out of content into another parent.
        main.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN, 50, 150));
        ZoomHolder zoom = ZoomHolder.getInstance();
        assertSame(page, zoom.getZoomedView());
        assertNotNull(page.getParent());
        assertTrue(page.getParent() != content);

        // Moving the pointers to 0 and 200 doubles their distance from 100 to 200, so the expected
        // scale is 200 / 100 = 2.
        main.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 200));
        assertEquals(2f, page.getScaleX(), 0.01f);

        // Lifting the fingers must put the page back at index 0 of content, where addZoomablePage
        // placed it, with its scale reset and the holder emptied.
        liftFingers(main);

        assertSame(content, page.getParent());
        assertEquals(0, content.indexOfChild(page));
        assertEquals(1f, page.getScaleX(), 0.01f);
        assertNull(zoom.getZoomedView());
    }

    @Test
    public void thePinchScaleStaysWithinTheMinimumAndMaximum() throws ReflectiveOperationException {
        MainActivity main = startMain();
        View page = addZoomablePage(main);
        ZoomHolder zoom = ZoomHolder.getInstance();
        setScaleLimits(zoom, 0.5f, 3f);
        try {
            main.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN, 50, 150));
            main.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 200));
            assertEquals(2f, page.getScaleX(), 0.01f);
            // A distance of 400 would give scale 4, which is clamped down to the maximum of 3.
            main.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 400));
            assertEquals(3f, page.getScaleX(), 0.01f);
            // A distance of 110 - 90 = 20 would give 0.2, which is clamped up to the minimum of
            // 0.5.
            main.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 90, 110));
            assertEquals(0.5f, page.getScaleX(), 0.01f);
        } finally {
            // The fingers are lifted and the limits switched off even when an assertion fails,
            // because the holder outlives this test.
            liftFingers(main);
            setScaleLimits(zoom, -1f, -1f);
        }
    }

    /** The app sets no limits of its own; -1 is off. */
    private static void setScaleLimits(ZoomHolder zoom, float min, float max) throws ReflectiveOperationException {
        // The limit fields are private, so reflection reaches them; renaming either field makes
        // getDeclaredField throw NoSuchFieldException.
        Field minScale = ZoomHolder.class.getDeclaredField("minScale");
        Field maxScale = ZoomHolder.class.getDeclaredField("maxScale");
        minScale.setAccessible(true);
        maxScale.setAccessible(true);
        minScale.setFloat(zoom, min);
        maxScale.setFloat(zoom, max);
    }

    @Test
    public void withTheZoomOffAfterAZoomTouchesReachTheViews() {
        MainActivity main = startMain();
        ViewGroup content = main.findViewById(android.R.id.content);
        View button = new View(main);
        List<Integer> touches = new ArrayList<>();
        // The listener records each action it receives and returns the result of add, which is
        // true, so the view consumes the event.
        button.setOnTouchListener((view, event) -> touches.add(event.getAction()));
        content.addView(button, new FrameLayout.LayoutParams(200, 200));
        idle();
        ZoomHolder zoom = ZoomHolder.getInstance();
        // Finished together with disabled stands for the state after a zoom ended with zooming
        // off; in that state a single-finger down must pass through to the view under it.
        zoom.setFinished(true);
        zoom.setEnabled(false);
        try {
            // The point (100, 100) lies inside the 200 x 200 button at content's top-left corner.
            main.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 100, 100, 0));
            assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN), touches);
        } finally {
            // Zoom is enabled again for later tests, because the holder is shared.
            zoom.setEnabled(true);
        }
    }

    @Test
    public void navigatingWithClearedHistoryHandsTheArgumentsOn() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) currentScreen(main);
        // The second comic of the home list is the one handed on as the argument.
        Comic comic = home.getViewModel().comics.getValue().get(1);
        Bundle arguments = new Bundle();
        arguments.putParcelable("ArgumentComic", comic);

        // The third argument, true, asks for cleared history; the chapter screen must still
        // receive the comic in its arguments.
        home.getViewModel().navigateTo(ChapterDestination.INSTANCE, arguments, true);
        idle();

        assertEquals(comic.getName(), ((ChapterFragment) currentScreen(main)).getComic().getName());
    }

    /** A zoomable 200 x 200 page at the content's top-left corner. */
    private static View addZoomablePage(MainActivity main) {
        View page = new View(main);
        // The R.id.zoomable tag marks a view as one the zoom gesture may lift.
        page.setTag(R.id.zoomable, true);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(page, 0, new FrameLayout.LayoutParams(200, 200));
        // Idling lets layout run, so the page has its 200 x 200 size before any touch is sent.
        idle();
        return page;
    }

    private static void liftFingers(MainActivity main) {
        // The second pointer goes up first and ACTION_UP then ends the gesture with the last
        // pointer, the same order a real two-finger release takes.
        main.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP, 0, 200));
        main.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** Two pointers on a horizontal line through y = 100, at x = from and x = to. */
    private static MotionEvent pinch(int action, float from, float to) {
        // Pointer 0 keeps the default id 0 and pointer 1 gets id 1, so the two pointers have
        // distinct ids.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = from;
        coords[0].y = 100;
        coords[1].x = to;
        coords[1].y = 100;
        long now = SystemClock.uptimeMillis();
        // Shifting 1 into the pointer-index bits makes index 1, the second finger, the pointer
        // going down or up. The remaining arguments are two pointers, meta state 0, button state
        // 0, x and y precision 1, device 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(now, now, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
                properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void anEmptyMessageShowsTheDefaultToast() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) currentScreen(main);

        // An empty message text falls back to a default toast rather than showing an empty one.
        home.getViewModel().commonState.setValue(new CommonViewState.ShowMessage(""));

        assertEquals("Some thing went wrong", ShadowToast.getTextOfLatestToast());
    }
}
