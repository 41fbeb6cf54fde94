package com.ralvafen.dubireader.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.effect.ClickEffect;

/**
 * The app's TextView: it dims to its click alpha while pressed, unless the click effect is off.
 */
public class TextView extends AppCompatTextView implements ClickEffect {

    private float clickAlpha = ClickEffects.DEFAULT_ALPHA;
    private boolean enableClickEffect = true;

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray values = context.obtainStyledAttributes(attrs, ResourceIds.ids, defStyleAttr, 0);
        clickAlpha = values.getFloat(ClickEffects.CLICK_ALPHA, clickAlpha);
        enableClickEffect = values.getBoolean(ClickEffects.ENABLE_CLICK_EFFECT, enableClickEffect);
        values.recycle();
        ClickEffects.attach(this);
    }

    @Override
    public float getClickAlpha() {
        return clickAlpha;
    }

    @Override
    public View getClickEffectViews() {
        return this;
    }

    @Override
    public boolean getEnableClickEffect() {
        return enableClickEffect;
    }
}
