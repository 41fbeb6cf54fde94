/*
 * Stand-in for kiel (not served): adapterOf builds a list adapter from the layouts registered in
 * its block, each with its holder and binder, on the same adapter as the registries do.
 */
package me.ibrahimyilmaz.kiel

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import l.b.a.a.a
import l.b.a.b.b
import l.b.a.b.c
import l.b.a.b.d_2
import l.b.a.b.f_2
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

fun <T : Any> adapterOf(block: AdapterBuilder<T>.() -> Unit): ListAdapter<T, RecyclerViewHolder<T>> =
    AdapterBuilder<T>().apply(block).build()

class AdapterBuilder<T : Any> {
    @PublishedApi
    internal val viewHolderFactories = HashMap<Int, f_2>()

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
        viewHolderFactories[layoutResource] = object : f_2 {
            override fun a(view: View): RecyclerViewHolder<*> = viewHolder(view)
        }
        layouts[I::class.javaObjectType] = layoutResource
        binders[I::class.javaObjectType] = { holder, position, item -> onBindViewHolder(holder as VH, position, item as I) }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): ListAdapter<T, RecyclerViewHolder<T>> =
        a(c(b(viewHolderFactories, emptyMap()), d_2(layouts, binders, emptyMap()))) as ListAdapter<T, RecyclerViewHolder<T>>
}
