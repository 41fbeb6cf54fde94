/*
 * Stand-in for kiel: the registries an adapter is built from. b holds each layout's holder
 * factory and the callbacks run on each holder it creates; d_2 holds each item type's layout,
 * binder and payload binder; c joins the two.
 */
package l.b.a.b

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class b(
    val viewHolderFactories: Map<Int, f_2>,
    val onViewHolderCreated: Map<Int, (RecyclerViewHolder<*>) -> Unit>
)

class d_2(
    val layouts: Map<Class<*>, Int>,
    val binders: Map<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>,
    val payloadBinders: Map<Class<*>, (RecyclerViewHolder<*>, Int, Any, List<Any>) -> Unit>
)

class c(val viewHolders: b, val binders: d_2)
