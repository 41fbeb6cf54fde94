/*
 * Draws a bitmap copy of the target, taken once at construction, so later changes to the target do
 * not show. A target that is not yet laid out, with zero width or height, gives no bitmap, and the
 * view then draws nothing.
 */
package app.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Holds a lifted view's place in its parent, showing the view as it was when lifted.
 */
class ZoomWrapperView(target: View) : View(target.context) {
    private val snapshot: Bitmap? = if (target.width > 0 && target.height > 0) {
        Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888).also { target.draw(Canvas(it)) }
    } else {
        null
    }

    override fun onDraw(canvas: Canvas) {
        snapshot?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
