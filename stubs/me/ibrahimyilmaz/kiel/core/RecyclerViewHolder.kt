/*
 * Stand-in for kiel (not served): the view holder of an item type.
 */
package me.ibrahimyilmaz.kiel.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
