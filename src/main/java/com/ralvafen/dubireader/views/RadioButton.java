/*
 * Radio button that reads its press-effect settings through ClickEffects and installs the dimming
 * touch listener on itself, answering the ClickEffect getters from those settings.
 */
package com.ralvafen.dubireader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.effect.ClickEffect;

/**
 * The app's RadioButton: it dims to its click alpha while pressed, unless the click effect is off.
 */
public class RadioButton extends AppCompatRadioButton implements ClickEffect {

    private final ClickEffects effect;

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        // Falls back to the platform's radio button style attribute so that a button built in code
        // looks like an inflated one.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        effect = new ClickEffects(context, attrs, defStyleAttr);
        // getClickEffectViews() is this view, so a later setOnTouchListener on it replaces the
        // dimming.
        effect.attachTo(getClickEffectViews());
    }

    @Override
    public float getClickAlpha() {
        return effect.clickAlpha;
    }

    @Override
    public View getClickEffectViews() {
        return this;
    }

    @Override
    public boolean getEnableClickEffect() {
        return effect.enabled;
    }
}
