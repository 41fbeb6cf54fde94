/*
 * Creates a CategoryViewHolder for whatever inflated view kiel passes in; the layout choice
 * happens before this call.
 */
package com.ralvafen.dubireader.category

import android.view.View
import app.ui.category.CategoryViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

class CategoryViewHolderFactory : ViewHolderFactory {
    override fun instantiate(view: View): RecyclerViewHolder<*> {
        return CategoryViewHolder(view)
    }
}
