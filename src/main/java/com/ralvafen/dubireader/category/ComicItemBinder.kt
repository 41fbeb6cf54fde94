/*
 * Wraps a typed bind lambda in the untyped binder signature the renderer map stores, casting the
 * holder to ComicViewHolder and the item to Comic; other types throw ClassCastException.
 */
package com.ralvafen.dubireader.category

import app.comic.ComicViewHolder
import com.ralvafen.dubireader.model.Comic
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class ComicItemBinder(
    private val bind: (ComicViewHolder, Int, Comic) -> Unit
) :
    (RecyclerViewHolder<*>, Int, Any) -> Unit {

    override fun invoke(viewHolder: RecyclerViewHolder<*>, position: Int, item: Any) {
        bind.invoke(viewHolder as ComicViewHolder, position, item as Comic)
    }
}
