package com.ralvafen.dubireader.category

import android.view.View
import app.ui.category.CategoryViewHolder
import l.b.a.b.f_2
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class CategoryViewHolderFactory : f_2 {
    /**
     * Wraps whatever view it receives as a CategoryViewHolder.
     */
    override fun a(view: View): RecyclerViewHolder<*> {
        return CategoryViewHolder(view)
    }
}
