/*
 * Contract exposing a click alpha, the View to dim, and an enable flag.
 */
package app.effect;

import android.view.View;

public interface ClickEffect {
    float getClickAlpha();

    View getClickEffectViews();

    boolean getEnableClickEffect();
}
