package app.reader;

import android.widget.FrameLayout;

import com.ralvafen.dubireader.read.ReaderFragment;

import app.binding.ReaderBinding;

import k.n_2;
import k.s.b.l_2;
import k.s.c.j_2;
import k.s.c.k_2;

import unnamed.ToolbarAnimationListener;

public final class ReaderSetupAction extends k_2 implements l_2 {
    public final ReaderFragment $fragment;

    public ReaderSetupAction(ReaderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object E(Object $receiver) {
        h.e.a.a.a.a animation = (h.e.a.a.a.a) $receiver;
        j_2.e(animation, "$receiver");
        FrameLayout toolBar = ((ReaderBinding) this.$fragment.getBinding()).toolBar;
        j_2.d(toolBar, "viewBinding.toolBar");
        // Targets toolBar with FadeOutBuilder, passing null and 2 for the remaining arguments.
        h.e.a.a.a.a.a(animation, toolBar, null, FadeOutBuilder.INSTANCE, 2);
        // Variant 0 goes into h_4 and variant 1 into g; swapping indexes swaps which list runs
        // which variant. Both hold this action to reach $fragment.
        ToolbarAnimationListener firstListener = new ToolbarAnimationListener(0, this);
        j_2.f(firstListener, "listener");
        animation.h_4.add(firstListener);
        ToolbarAnimationListener secondListener = new ToolbarAnimationListener(1, this);
        j_2.f(secondListener, "listener");
        animation.g.add(secondListener);
        return n_2.a;
    }
}
