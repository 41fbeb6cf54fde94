package app.reader;

import android.widget.FrameLayout;

import com.ralvafen.dubireader.read.ReaderFragment;

import app.binding.ReaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ToolbarAnimationListener;

public final class ReaderSetupAction extends Lambda implements Function1 {
    public final ReaderFragment $fragment;

    public ReaderSetupAction(ReaderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object $receiver) {
        h.e.a.a.a.a animation = (h.e.a.a.a.a) $receiver;
        Intrinsics.checkNotNullParameter(animation, "$receiver");
        FrameLayout toolBar = ((ReaderBinding) this.$fragment.getViewBinding()).adsContainer;
        Intrinsics.checkNotNullExpressionValue(toolBar, "viewBinding.toolBar");
        // Targets toolBar with FadeOutBuilder, passing null and 2 for the remaining arguments.
        h.e.a.a.a.a.a(animation, toolBar, null, FadeOutBuilder.INSTANCE, 2);
        // Variant 0 goes into h_4 and variant 1 into g; swapping indexes swaps which list runs
        // which variant. Both hold this action to reach $fragment.
        ToolbarAnimationListener firstListener = new ToolbarAnimationListener(0, this);
        Intrinsics.checkNotNullParameter(firstListener, "listener");
        animation.h_4.add(firstListener);
        ToolbarAnimationListener secondListener = new ToolbarAnimationListener(1, this);
        Intrinsics.checkNotNullParameter(secondListener, "listener");
        animation.g.add(secondListener);
        return Unit.INSTANCE;
    }
}
