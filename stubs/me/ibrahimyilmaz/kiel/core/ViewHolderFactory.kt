/*
 * Stand-in for kiel: a layout's view holder factory, which wraps the inflated view.
 */
package me.ibrahimyilmaz.kiel.core

import android.view.View

interface ViewHolderFactory {
    fun instantiate(view: View): RecyclerViewHolder<*>
}
