/*
 * Drives TransitionAnimator.applyProgress from a ValueAnimator's animated value and fades the
 * overlay along the same progress.
 */
package app.animation

import android.animation.ValueAnimator

/**
 * Moves a lifted view back as its animator runs from 0 to 1, and fades the overlay with it.
 */
class ZoomUpdateListener(
    val host: TransitionAnimator,
    val fromScaleY: Float,
    val fromScaleX: Float,
    val fromX: Int,
    val fromY: Int,
    val toScaleY: Float,
    val toScaleX: Float,
    val toX: Int,
    val toY: Int,
    val toAlpha: Float,
    val fromAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float animator, such as one made by ValueAnimator.ofFloat; an int
        // animator throws ClassCastException here.
        val progress = animation.animatedValue as Float
        TransitionAnimator.applyProgress(host, progress, fromScaleY, fromScaleX, fromX, fromY, toScaleY, toScaleX, toX, toY)
        // Alpha follows the same line: from 0.6 to 0, progress 0.25 gives 0.45. Without an overlay
        // the view still moves.
        host.overlay?.alpha = fromAlpha + (toAlpha - fromAlpha) * progress
    }
}
