package app.reader;

import android.widget.FrameLayout;

import app.binding.ReaderBinding;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideToolbarAction extends Lambda implements Function1 {
    public final ToolbarHideTask task;

    public HideToolbarAction(ToolbarHideTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((PleaseAnim) it, "it");
        FrameLayout toolBar = ((ReaderBinding) this.task.fragment.getViewBinding()).adsContainer;
        Intrinsics.checkNotNullExpressionValue(toolBar, "viewBinding.toolBar");
        // 4 is View.INVISIBLE, so the toolbar is hidden but keeps its layout space.
        toolBar.setVisibility(4);
        // autoHideJob is cleared in the same step that hides the toolbar.
        this.task.fragment.autoHideJob = null;
        return Unit.INSTANCE;
    }
}
