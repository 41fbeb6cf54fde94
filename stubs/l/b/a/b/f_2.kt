/*
 * Stand-in for kiel: a layout's view holder factory, which wraps the inflated view.
 */
package l.b.a.b

import android.view.View
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

interface f_2 {
    fun a(view: View): RecyclerViewHolder<*>
}
