/*
 * Wraps a typed bind lambda in the untyped binder signature the renderer map stores, casting the
 * holder to CategoryViewHolder and the item to String; other types throw ClassCastException.
 */
package com.ralvafen.dubireader.category

import app.ui.category.CategoryViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class CategoryItemBinder(
    private val bind: (CategoryViewHolder, Int, String) -> Unit
) :
    (RecyclerViewHolder<*>, Int, Any) -> Unit {

    override fun invoke(viewHolder: RecyclerViewHolder<*>, position: Int, item: Any) {
        bind.invoke(viewHolder as CategoryViewHolder, position, item as String)
    }
}
