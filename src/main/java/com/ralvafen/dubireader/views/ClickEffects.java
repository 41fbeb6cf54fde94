package com.ralvafen.dubireader.views;

import app.effect.ClickEffect;
import app.effect.TouchEffectListener;

/**
 * The press effect the app's views share. Their attributes are the styleable in ResourceIds:
 * clickAlpha at CLICK_ALPHA, clickEffectViews, and enableClickEffect at ENABLE_CLICK_EFFECT.
 */
final class ClickEffects {
    static final float DEFAULT_ALPHA = 0.5f;
    static final int CLICK_ALPHA = 0;
    static final int ENABLE_CLICK_EFFECT = 2;

    private ClickEffects() {
    }

    static void attach(ClickEffect view) {
        view.getClickEffectViews().setOnTouchListener(
                new TouchEffectListener(view.getEnableClickEffect(), view.getClickAlpha()));
    }
}
