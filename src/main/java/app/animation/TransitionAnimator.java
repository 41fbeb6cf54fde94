/*
 * Keeps the state of one view lifted out of its parent into an overlay and moves it there.
 * applyProgress interpolates the two scales linearly and hands the interpolated position to
 * moveTo, which writes it as integer margins of zoomedParams, so the view must already sit in a
 * FrameLayout that uses those params. resetState forgets the view and its parent details, while
 * cleanUp separately dismisses the dialog and forgets the overlay; the two calls are independent,
 * so running one leaves the other's fields set.
 */
package app.animation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The state of a view lifted out of its parent into an overlay: where it came from, its place
 * holder and where it is drawn now. applyProgress moves it between two scales and positions.
 */
public class TransitionAnimator {

    /** The lifted view. */
    public View view;

    /** Holds the view's place in its parent while it is lifted. */
    public View backgroundView;

    /**
     * The parent the view was lifted from; null once resetState runs.
     */
    public ViewGroup parentView;

    /**
     * A boxed Integer, so null means that no child index is recorded.
     */
    public Integer startIndex;

    /** The view's layout params in its parent. */
    public ViewGroup.LayoutParams layoutParams;

    /** Its layout params in the overlay; the margins place it. */
    public FrameLayout.LayoutParams zoomedParams;

    /** Whether the place holder shows again on return and the view goes back hideDelay later. */
    public boolean returnToStart;

    public long hideDelay;

    public boolean isLaunching;

    public boolean isAnimating;

    public Dialog dialog;

    public View overlay;

    /**
     * Sets the view at progress (0 to 1) between the start scales and position and the end ones.
     */
    public static void applyProgress(TransitionAnimator host, float progress, float fromScaleY,
            float fromScaleX, int fromX, int fromY, float toScaleY, float toScaleX, int toX, int toY) {
        View view = host.view;
        if (view == null) {
            return;
        }
        // Linear interpolation: with fromScaleY 1, toScaleY 3 and progress 0.5 the scale is 1 + 2
        // * 0.5 = 2; progress outside 0 to 1 goes past the ends.
        view.setScaleY(fromScaleY + (toScaleY - fromScaleY) * progress);
        view.setScaleX(fromScaleX + (toScaleX - fromScaleX) * progress);
        // The position stays a float until moveTo: fromX 10, toX 25 and progress 0.5 give 17.5,
        // which is placed at margin 17.
        host.moveTo(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
    }

    /** Places the lifted view's top left corner at (x, y) in the overlay. */
    public void moveTo(float x, float y) {
        if (view == null || zoomedParams == null) {
            return;
        }
        // The cast truncates toward zero, so 17.9 becomes 17 and -0.5 becomes 0.
        zoomedParams.leftMargin = (int) x;
        zoomedParams.topMargin = (int) y;
        // Setting the params again makes the view lay itself out with the new margins.
        view.setLayoutParams(zoomedParams);
    }

    /** Forgets the lifted view once it is back in its parent. */
    public void resetState() {
        view = null;
        backgroundView = null;
        parentView = null;
        startIndex = null;
        layoutParams = null;
        zoomedParams = null;
    }

    /** Closes the overlay. */
    public void cleanUp() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when no dialog was set, so a second call does nothing.
        dialog = null;
        overlay = null;
    }
}
