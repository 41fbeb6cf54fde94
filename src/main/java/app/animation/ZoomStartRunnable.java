/*
 * Hides the lifted view's place holder when run, but only while a view is still lifted, the zoom
 * is not finished and a place holder exists; otherwise it does nothing.
 */
package app.animation;

import android.view.View;

/**
 * Runs returnDelay after a lift with return on release: while the view is still lifted, its
 * place holder hides; it shows again when the view returns.
 */
public final class ZoomStartRunnable implements Runnable {
    private final ZoomHolder zoom;

    public ZoomStartRunnable(ZoomHolder zoom) {
        this.zoom = zoom;
    }

    @Override
    public void run() {
        if (zoom.getZoomedView() != null && !zoom.isFinished() && zoom.getWrapper() != null) {
            zoom.getWrapper().setVisibility(View.INVISIBLE);
        }
    }
}
