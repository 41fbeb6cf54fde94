/*
 * Stand-in for kotlin please-animate (not served): PleaseAnim. animate(...) lists a view's
 * expectations built by a block; start() animates each view to them together, running the start
 * listeners first and the end listeners last.
 */
package com.github.florent37.kotlin.pleaseanimate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.github.florent37.kotlin.pleaseanimate.core.Expectations;
import com.github.florent37.kotlin.pleaseanimate.core.alpha.AlphaAnimExpectationValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PleaseAnim {
    public final List<Function1<PleaseAnim, Unit>> startListeners = new ArrayList<>();
    public final List<Function1<PleaseAnim, Unit>> endListeners = new ArrayList<>();

    private final long duration;
    private final Map<View, Expectations> expectations = new LinkedHashMap<>();
    private final Map<View, Long> durations = new LinkedHashMap<>();

    public PleaseAnim() {
        this(300L);
    }

    public PleaseAnim(long duration) {
        this.duration = duration;
    }

    /** A null duration keeps the animation's own. */
    public void animate(View view, Long duration, Function1<Expectations, Unit> block) {
        Expectations builder = new Expectations();
        block.invoke(builder);
        expectations.put(view, builder);
        durations.put(view, duration == null ? this.duration : duration);
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();
        for (Map.Entry<View, Expectations> entry : expectations.entrySet()) {
            for (Object expectation : entry.getValue().expectations) {
                // Only alpha expectations become animators; the library also animates its other
                // kinds of expectation, which this loop passes over.
                if (expectation instanceof AlphaAnimExpectationValue) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(entry.getKey(), View.ALPHA,
                            ((AlphaAnimExpectationValue) expectation).alpha);
                    animator.setDuration(durations.get(entry.getKey()));
                    animators.add(animator);
                }
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (Function1<PleaseAnim, Unit> listener : startListeners) {
                    listener.invoke(PleaseAnim.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Function1<PleaseAnim, Unit> listener : endListeners) {
                    listener.invoke(PleaseAnim.this);
                }
            }
        });
        set.start();
    }
}
