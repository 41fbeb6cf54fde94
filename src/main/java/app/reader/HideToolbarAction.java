package app.reader;

import android.widget.FrameLayout;

import app.binding.ReaderBinding;

import k.n_2;
import k.s.b.l_2;
import k.s.c.j_2;
import k.s.c.k_2;

public final class HideToolbarAction extends k_2 implements l_2 {
    public final ToolbarHideTask this$0;

    public HideToolbarAction(ToolbarHideTask task) {
        super(1);
        this.this$0 = task;
    }

    @Override
    public Object E(Object it) {
        j_2.e((h.e.a.a.a.a) it, "it");
        FrameLayout toolBar = ((ReaderBinding) this.this$0.this$0.getBinding()).toolBar;
        j_2.d(toolBar, "viewBinding.toolBar");
        // 4 is View.INVISIBLE, so the toolbar is hidden but keeps its layout space.
        toolBar.setVisibility(4);
        // autoHideJob is cleared in the same step that hides the toolbar.
        this.this$0.this$0.autoHideJob = null;
        return n_2.a;
    }
}
