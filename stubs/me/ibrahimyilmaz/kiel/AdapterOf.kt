/*
 * Stand-in for kiel (not served): adapterOf builds a list adapter from the layouts registered in
 * its block, each with its holder and binder, as a RecyclerViewAdapter.
 */
package me.ibrahimyilmaz.kiel

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderFactory
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderManager
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderRenderer
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

fun <T : Any> adapterOf(block: AdapterBuilder<T>.() -> Unit): ListAdapter<T, RecyclerViewHolder<T>> =
    AdapterBuilder<T>().apply(block).build()

class AdapterBuilder<T : Any> {
    @PublishedApi
    internal val viewHolderFactories = HashMap<Int, ViewHolderFactory>()

    @PublishedApi
    internal val layouts = HashMap<Class<*>, Int>()

    @PublishedApi
    internal val binders = HashMap<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified I : T, VH : RecyclerViewHolder<I>> register(
        layoutResource: Int,
        noinline viewHolder: (View) -> VH,
        noinline onBindViewHolder: (VH, Int, I) -> Unit
    ) {
        viewHolderFactories[layoutResource] = object : ViewHolderFactory {
            override fun instantiate(view: View): RecyclerViewHolder<*> = viewHolder(view)
        }
        layouts[I::class.javaObjectType] = layoutResource
        binders[I::class.javaObjectType] = { holder, position, item -> onBindViewHolder(holder as VH, position, item as I) }
    }

    // Both callback maps are always empty here; kiel's register also accepts a holder-created
    // callback and a payload binder.
    @Suppress("UNCHECKED_CAST")
    fun build(): ListAdapter<T, RecyclerViewHolder<T>> =
        RecyclerViewAdapter(
            RecyclerViewHolderManager(
                RecyclerViewHolderFactory(viewHolderFactories, emptyMap()),
                RecyclerViewHolderRenderer(layouts, binders, emptyMap())
            )
        ) as ListAdapter<T, RecyclerViewHolder<T>>
}
