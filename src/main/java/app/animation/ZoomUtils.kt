/*
 * Hit testing for a two-finger zoom. findZoomTarget walks a view tree depth first and uses
 * isInside to check both pointer positions against each child's bounds in the window, returning
 * the first zoomable child that holds both points. getXY reads one pointer's position from a
 * MotionEvent.
 */
package app.animation

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ralvafen.dubireader.R

object ZoomUtils {
    /** Whether both points fall inside the view as it stands in the window. */
    fun isInside(view: View, x1: Float, y1: Float, x2: Float, y2: Float): Boolean {
        val location = IntArray(2)
        // These are window coordinates, so the points must be relative to the window too; width
        // and height are the layout size.
        view.getLocationInWindow(location)
        // Edges count as inside: a view 100 wide at x 50 accepts x from 50 to 150.
        fun contains(x: Float, y: Float) =
            x >= location[0] && x <= location[0] + view.width && y >= location[1] && y <= location[1] + view.height
        return contains(x1, y1) && contains(x2, y2)
    }

    /**
     * The first view under both points, depth first, that is tagged zoomable; views tagged
     * skip_zoom_layout are passed over with all they hold.
     */
    fun findZoomTarget(group: ViewGroup, x1: Float, y1: Float, x2: Float, y2: Float): View? {
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            if (child.getTag(R.id.skip_zoom_layout) != null) {
                continue
            }
            // A zoomable child is returned before its own children are searched, so a zoomable
            // parent hides zoomable views inside it.
            if (isInside(child, x1, y1, x2, y2) && child.getTag(R.id.zoomable) != null) {
                return child
            }
            if (child is ViewGroup) {
                // A child that does not hold the points is still searched, and a match deep in an
                // earlier child returns before later siblings are checked.
                findZoomTarget(child, x1, y1, x2, y2)?.let { return it }
            }
        }
        return null
    }
}

/** The pointer's position at index in the event's coordinates. */
fun MotionEvent.getXY(index: Int): PointF = PointF(getX(index), getY(index))
