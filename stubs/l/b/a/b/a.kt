/*
 * Stand-in for kiel: RecyclerViewHolder under the short name the app's holders extend.
 */
package l.b.a.b

import android.view.View
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

abstract class a<T>(view: View) : RecyclerViewHolder<T>(view)
