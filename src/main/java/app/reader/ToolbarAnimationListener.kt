/*
 * Reacts to the toolbar's fade-in: variant 0 makes the toolbar visible, and any other value waits
 * AUTO_HIDE_DELAY on the main thread, then fades the toolbar out through ToolbarHideTask.
 */
package app.reader

import android.view.View
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import com.ralvafen.dubireader.read.ReaderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The toolbar's fade in: variant 0 runs at its start and shows the toolbar, variant 1 at its end
 * and hides it again after AUTO_HIDE_DELAY unless a tap hides it first.
 */
class ToolbarAnimationListener(private val variant: Int, private val action: ReaderSetupAction) : (PleaseAnim) -> Unit {
    override fun invoke(animation: PleaseAnim) {
        val fragment = action.fragment
        if (variant == 0) {
            fragment.viewBinding.toolBar.visibility = View.VISIBLE
        } else {
            // GlobalScope is bound to no lifecycle, so the job is kept on the fragment for
            // toggleToolBar and onBeforeDestroy to cancel.
            fragment.autoHideJob = GlobalScope.launch(Dispatchers.Main) {
                delay(ReaderFragment.AUTO_HIDE_DELAY)
                ToolbarHideTask(fragment).run()
            }
        }
    }
}
