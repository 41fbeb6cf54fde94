/*
 * Stand-in for kotlin please-animate (not served), under the short names the app calls:
 * PleaseAnim. a(...) lists a view's expectations built by a block; start() animates each view
 * to them together, running the start listeners h_4 first and the end listeners g last.
 */
package h.e.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    public final List<Function1<a, Unit>> h_4 = new ArrayList<>();
    public final List<Function1<a, Unit>> g = new ArrayList<>();

    private final long duration;
    private final Map<View, h.e.a.a.a.e.b> expectations = new LinkedHashMap<>();
    private final Map<View, Long> durations = new LinkedHashMap<>();

    public a() {
        this(300L);
    }

    public a(long duration) {
        this.duration = duration;
    }

    /** animate(view, duration, block): duration null keeps the animation's own. */
    public static void a(a animation, View view, Long duration, Function1<h.e.a.a.a.e.b, Unit> block,
            int defaults) {
        h.e.a.a.a.e.b builder = new h.e.a.a.a.e.b();
        block.invoke(builder);
        animation.expectations.put(view, builder);
        animation.durations.put(view, duration == null ? animation.duration : duration);
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();
        for (Map.Entry<View, h.e.a.a.a.e.b> entry : expectations.entrySet()) {
            for (Object expectation : entry.getValue().a) {
                if (expectation instanceof h.e.a.a.a.e.d.b) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(entry.getKey(), View.ALPHA,
                            ((h.e.a.a.a.e.d.b) expectation).alpha);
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
                for (Function1<a, Unit> listener : h_4) {
                    listener.invoke(a.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Function1<a, Unit> listener : g) {
                    listener.invoke(a.this);
                }
            }
        });
        set.start();
    }
}
