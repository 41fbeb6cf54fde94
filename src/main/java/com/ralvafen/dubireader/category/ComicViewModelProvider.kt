package com.ralvafen.dubireader.category

import androidx.fragment.app.Fragment
import app.ui.category.CategoryViewModel

class ComicViewModelProvider(
    private val fragment: Fragment,
    qualifier: o.a.c.l.a?,
    parameters: (() -> Any)?,
    private val storeOwnerProvider: () -> o.a.b.a.a,
    extra: (() -> Any)?
) : () -> CategoryViewModel {
    /**
     * The comic list and category screens both request CategoryViewModel, each through its own
     * fragment's store.
     */
    override fun invoke(): CategoryViewModel {
        return h.f.b.c.a.U0(
            fragment,
            null,
            null,
            storeOwnerProvider,
            CategoryViewModel::class,
            null
        )
    }

}
