package com.ralvafen.dubireader.category

import android.view.View
import app.comic.ComicViewHolder
import l.b.a.b.f_2
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class ComicViewHolderFactory : f_2 {
    /**
     * Wraps whatever view it receives as a ComicViewHolder.
     */
    override fun a(view: View): RecyclerViewHolder<*> {
        return ComicViewHolder(view)
    }
}
