/*
 * Dims a view to a fixed alpha when a press starts, and restores full opacity when the press ends
 * or is cancelled. It never consumes the touch.
 */
package app.effect;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchEffectListener implements View.OnTouchListener {
    public final float alpha;
    public final boolean enabled;

    public TouchEffectListener(boolean enabled, float alpha) {
        this.enabled = enabled;
        this.alpha = alpha;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(v, "v");
        // Disabled views keep their alpha whatever the event.
        if (!v.isEnabled()) {
            return false;
        }
        float alpha;
        // A null event has no action and falls through to return false with nothing changed.
        Integer valueOf = event != null ? Integer.valueOf(event.getAction()) : null;
        // Down dims only when enabled; up or cancel always restores 1.0.
        if (valueOf == null || valueOf.intValue() != MotionEvent.ACTION_DOWN) {
            if (!((valueOf != null && valueOf.intValue() == MotionEvent.ACTION_CANCEL) || (valueOf != null && valueOf.intValue() == MotionEvent.ACTION_UP))) {
                return false;
            }
            alpha = 1.0f;
        } else if (!this.enabled) {
            return false;
        } else {
            alpha = this.alpha;
        }
        // With enabled=true and alpha=0.5, DOWN sets 0.5 and UP sets 1.0. A MOVE returns earlier
        // and leaves the alpha as it is.
        v.setAlpha(alpha);
        // Returning false lets the view's own click handling still receive every event.
        return false;
    }
}
