/*
 * Finishes a view transition when its ValueAnimator ends or is cancelled, both through one shared
 * routine. It draws the final frame and shows the view. It then either schedules a ViewRestorer or
 * puts the view back in its original parent at once. Last, it clears the host's flags and detaches
 * every listener from the animator.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class TransitionAnimatorListener(
    val host: TransitionAnimator,
    val fromLeft: Float,
    val fromTop: Float,
    val fromWidth: Int,
    val fromHeight: Int,
    fromOpacity: Float,
    toOpacity: Float,
    val toWidth: Int,
    val toHeight: Int,
    val animator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        finishAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
        finishAnimation()
    }

    fun finishAnimation() {
        // Skipped when there is no view; progress 1 draws the end position and target size at full
        // opacity.
        host.view?.apply {
            TransitionAnimator.applyProgress(
                host,
                1F,
                fromLeft,
                fromTop,
                fromWidth,
                fromHeight,
                1F,
                1F,
                toWidth,
                toHeight
            )
        }
        val view = host.view
        if (view != null) {
            view.visibility = View.VISIBLE
            if (host.returnToStart) {
                host.backgroundView?.visibility = View.VISIBLE
                host.backgroundView?.postDelayed(
                    ViewRestorer(host),
                    host.hideDelay
                )
            } else {
                (view.parent as ViewGroup).removeView(view)
                // startIndex must be set here or this throws; the view goes back to its old slot
                // with its saved layout params.
                host.parentView?.addView(view, host.startIndex!!, host.layoutParams)
                host.parentView?.removeView(host.backgroundView)
                host.resetState()
            }
        } else {
            host.resetState()
        }
        host.isLaunching = false
        host.isAnimating = false
        host.cleanUp()
        // Removing all listeners keeps this animator from calling back into this routine again.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
