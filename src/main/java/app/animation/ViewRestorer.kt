/*
 * Moves the host's view back into its original parent slot, removes the background view and resets
 * the host.
 */
package app.animation

import android.view.ViewGroup

class ViewRestorer(
    val host: TransitionAnimator
) : Runnable {
    override fun run() {
        val view = host.view!!
        (view.parent as ViewGroup).removeView(host.view)
        host.parentView?.addView(host.view!!, host.startIndex!!, host.layoutParams)
        host.parentView?.removeView(host.backgroundView)
        host.resetState()
    }
}
