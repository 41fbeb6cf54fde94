package app.reader;

import android.widget.FrameLayout;

import com.ralvafen.dubireader.read.ReaderFragment;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReaderSetupAction extends Lambda implements Function1 {
    public final ReaderFragment fragment;

    public ReaderSetupAction(ReaderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        PleaseAnim animation = (PleaseAnim) receiver;
        Intrinsics.checkNotNullParameter(animation, "$receiver");
        FrameLayout toolBar = this.fragment.getViewBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(toolBar, "viewBinding.toolBar");
        // Targets toolBar with FadeInBuilder, at the animation's own duration.
        animation.animate(toolBar, null, FadeInBuilder.INSTANCE);
        // Variant 0 goes into the start listeners and variant 1 into the end listeners; swapping
        // indexes swaps which list runs which variant. Both hold this action to reach fragment.
        ToolbarAnimationListener firstListener = new ToolbarAnimationListener(0, this);
        Intrinsics.checkNotNullParameter(firstListener, "listener");
        animation.startListeners.add(firstListener);
        ToolbarAnimationListener secondListener = new ToolbarAnimationListener(1, this);
        Intrinsics.checkNotNullParameter(secondListener, "listener");
        animation.endListeners.add(secondListener);
        return Unit.INSTANCE;
    }
}
