/*
 * Creates a ComicViewHolder for whatever inflated view kiel passes in; the layout choice happens
 * before this call.
 */
package com.ralvafen.dubireader.category

import android.view.View
import app.comic.ComicViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

class ComicViewHolderFactory : ViewHolderFactory {
    override fun instantiate(view: View): RecyclerViewHolder<*> {
        return ComicViewHolder(view)
    }
}
