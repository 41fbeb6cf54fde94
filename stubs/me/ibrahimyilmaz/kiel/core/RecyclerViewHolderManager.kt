/*
 * Stand-in for kiel: what an adapter is built from. The factory holds each layout's holder
 * factory and the callbacks run on each holder it creates; the renderer holds each item type's
 * layout, binder and payload binder; the manager joins the two.
 */
package me.ibrahimyilmaz.kiel.core

class RecyclerViewHolderFactory(
    val viewHolderMap: Map<Int, ViewHolderFactory>,
    val viewHolderCreatedListeners: Map<Int, (RecyclerViewHolder<*>) -> Unit>
)

class RecyclerViewHolderRenderer(
    val itemTypes: Map<Class<*>, Int>,
    val bindViewHolderListeners: Map<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>,
    val payloadListeners: Map<Class<*>, (RecyclerViewHolder<*>, Int, Any, List<Any>) -> Unit>
)

class RecyclerViewHolderManager(val factory: RecyclerViewHolderFactory, val renderer: RecyclerViewHolderRenderer)
