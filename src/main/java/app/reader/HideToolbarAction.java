/*
 * Callback that receives a PleaseAnim, hides the reader toolbar of task.fragment, and clears that
 * fragment's autoHideJob.
 */
package app.reader;

import android.view.View;
import android.widget.FrameLayout;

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
        // The PleaseAnim argument is only cast and null-checked here; nothing else reads it.
        Intrinsics.checkNotNullParameter((PleaseAnim) it, "it");
        FrameLayout toolBar = this.task.fragment.getViewBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(toolBar, "viewBinding.toolBar");
        // Hidden, the toolbar keeps its layout space.
        toolBar.setVisibility(View.INVISIBLE);
        // Setting autoHideJob to null drops the fragment's reference to the job once the toolbar
        // is hidden.
        this.task.fragment.autoHideJob = null;
        return Unit.INSTANCE;
    }
}
