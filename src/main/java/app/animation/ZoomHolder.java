/*
 * A process-wide singleton that adds the pinch-zoom state to TransitionAnimator's lift state. It
 * holds the pinch's start distance, centre and location, the pivot and the last scale, along with
 * fixed settings: scale bounds, overlay color, dialog theme, fade distance and maximum alpha.
 * Callers reach it through getInstance, fill it through setters while a view is lifted, and call
 * start once the lift is in place. Many accessors use other names for the inherited fields, so
 * setZoomedView writes view and setWrapper writes backgroundView. resetState also clears the start
 * location, the centre and the zooming flag, but keeps finished, lastScale, the pivot and the
 * initial distance.
 */
package app.animation;

import android.app.Dialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinch zoom's state, shared by the whole app: the animator of the view being zoomed, with
 * the pinch's start and the zoom's settings. MainActivity drives it from its touch events.
 */
public final class ZoomHolder extends TransitionAnimator {

    /** Hears that a view was lifted into the overlay's container. */
    public interface Listener {
        /**
         * Receives the holder itself, the lifted view and the overlay's container.
         */
        void onZoomStart(ZoomHolder zoom, View view, FrameLayout container);
    }

    /**
     * Created eagerly with the class, so every caller shares this one state.
     */
    private static final ZoomHolder INSTANCE = new ZoomHolder();

    /**
     * getListeners hands out this list itself, so callers add and remove listeners on it directly.
     */
    private final List<Listener> listeners = new ArrayList<>();
    private boolean enabled = true;
    /**
     * ZoomStartRunnable reads this flag; once it is true, the delayed hide of the place holder is
     * skipped.
     */
    private boolean finished;
    private boolean zooming;
    private long animDuration = -1;
    private float lastScale = -10f;
    private int[] startLocation;
    private int[] initialCenter;
    private int initialDistance;
    private float pivotX;
    private float pivotY;
    private int overlayColor = Color.BLACK;
    /**
     * The theme for the overlay dialog, read through getDialogTheme: translucent and full screen,
     * with no title bar.
     */
    private int dialogTheme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    private float maxScale = -1f;
    private float minScale = -1f;
    private float maxAlpha = 0.6f;
    /**
     * The scale change over which the place holder fades out completely. At 1, a scale of 1.5
     * gives alpha 0.5, and a scale of 2 or more, or of 0, gives 0.
     */
    private float fadeDistance = 1f;
    private long returnDelay;

    /**
     * Private, so getInstance is the only way to reach the state.
     */
    private ZoomHolder() {
    }

    public static ZoomHolder getInstance() {
        return INSTANCE;
    }

    public List<Listener> getListeners() {
        return listeners;
    }

    /** Marks the lift done: the pinch now scales and moves the view. */
    public void start() {
        // Both flags are set together; neither is cleared here or in resetState.
        isLaunching = true;
        isAnimating = true;
    }

    /** The place holder fades as the view grows, as the overlay darkens. */
    public void updateAlpha(float scale, MotionEvent event) {
        if (backgroundView != null) {
            // Alpha falls linearly with the distance from scale 1 in either direction: with
            // fadeDistance 1, a scale of 1.25 or 0.75 gives 0.75. The min caps the fraction at 1,
            // so alpha never drops below 0.
            backgroundView.setAlpha(1f - Math.min(1f, Math.abs(scale - 1f) / fadeDistance));
        }
    }

    @Override
    public void resetState() {
        // The parent clears the lift first; the pinch's start values go with it, so none of this
        // lift's values remain for the next one.
        super.resetState();
        startLocation = null;
        initialCenter = null;
        zooming = false;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public long getAnimDuration() {
        return animDuration;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public View getZoomedView() {
        return view;
    }

    public void setZoomedView(View view) {
        this.view = view;
    }

    public float getLastScale() {
        return lastScale;
    }

    public void setLastScale(float lastScale) {
        this.lastScale = lastScale;
    }

    /**
     * Returns the stored array itself, so writing to it changes the stored location.
     */
    public int[] getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(int[] startLocation) {
        this.startLocation = startLocation;
    }

    public View getOverlay() {
        return overlay;
    }

    public void setOverlay(View overlay) {
        this.overlay = overlay;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public int getDialogTheme() {
        return dialogTheme;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * The same field as TransitionAnimator's startIndex, under another name.
     */
    public Integer getChildIndex() {
        return startIndex;
    }

    public void setChildIndex(Integer childIndex) {
        this.startIndex = childIndex;
    }

    public ViewGroup.LayoutParams getOriginalParams() {
        return layoutParams;
    }

    public void setOriginalParams(ViewGroup.LayoutParams originalParams) {
        this.layoutParams = originalParams;
    }

    public FrameLayout.LayoutParams getZoomedParams() {
        return zoomedParams;
    }

    public void setZoomedParams(FrameLayout.LayoutParams zoomedParams) {
        this.zoomedParams = zoomedParams;
    }

    public View getWrapper() {
        return backgroundView;
    }

    public void setWrapper(View wrapper) {
        this.backgroundView = wrapper;
    }

    /** With return on release, the place holder hides returnDelay after the lift. */
    public boolean getReturnOnRelease() {
        return returnToStart;
    }

    public long getReturnDelay() {
        return returnDelay;
    }

    public int getInitialDistance() {
        return initialDistance;
    }

    public void setInitialDistance(int initialDistance) {
        this.initialDistance = initialDistance;
    }

    public int[] getInitialCenter() {
        return initialCenter;
    }

    public void setInitialCenter(int[] initialCenter) {
        this.initialCenter = initialCenter;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxAlpha() {
        return maxAlpha;
    }

    public float getFadeDistance() {
        return fadeDistance;
    }
}
