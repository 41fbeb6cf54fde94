/*
 * Reads the press-effect attributes once, at construction, and attaches a TouchEffectListener
 * built from them; RadioButton and TextView each hold one and report its values through
 * ClickEffect.
 */
package com.ralvafen.dubireader.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.di.ResourceIds;
import app.effect.TouchEffectListener;

/**
 * The press effect the app's views share, read from their attributes: the styleable in
 * ResourceIds, clickAlpha at 0, clickEffectViews, and enableClickEffect at 2.
 */
final class ClickEffects {
    final float clickAlpha;
    final boolean enabled;

    ClickEffects(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray values = context.obtainStyledAttributes(attrs, ResourceIds.ids, defStyleAttr, 0);
        // Indexes are positions in ResourceIds.ids; an unset attribute falls back to 0.5 and true.
        clickAlpha = values.getFloat(0, 0.5f);
        enabled = values.getBoolean(2, true);
        // Called after the last read, since a recycled TypedArray may be reused elsewhere.
        values.recycle();
    }

    /** Dims the view while it is pressed. */
    void attachTo(View view) {
        view.setOnTouchListener(new TouchEffectListener(enabled, clickAlpha));
    }
}
