/*
 * Stand-in for kiel: the adapter built from the holder manager. An item's class picks its
 * layout, the layout picks the holder factory, and the class picks the binder. Items are the same
 * when equal.
 */
package me.ibrahimyilmaz.kiel.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderManager

class RecyclerViewAdapter(private val manager: RecyclerViewHolderManager) :
    ListAdapter<Any, RecyclerViewHolder<Any>>(SameWhenEqual) {

    override fun getItemViewType(position: Int): Int =
        manager.renderer.itemTypes[getItem(position).javaClass]
            ?: throw IllegalStateException("No layout registered for ${getItem(position).javaClass}")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = manager.factory.viewHolderMap.getValue(viewType).instantiate(view)
        manager.factory.viewHolderCreatedListeners[viewType]?.invoke(holder)
        return holder as RecyclerViewHolder<Any>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<Any>, position: Int) {
        val item = getItem(position)
        manager.renderer.bindViewHolderListeners[item.javaClass]?.invoke(holder, position, item)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<Any>, position: Int, payloads: List<Any>) {
        val item = getItem(position)
        val payloadBinder = manager.renderer.payloadListeners[item.javaClass]
        if (payloads.isEmpty() || payloadBinder == null) {
            onBindViewHolder(holder, position)
        } else {
            payloadBinder(holder, position, item, payloads)
        }
    }

    /**
     * Items and contents are both compared only by equality here; kiel's builder lets the app
     * supply its own diff callbacks.
     */
    private object SameWhenEqual : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
