package com.ralvafen.dubireader.category

import androidx.fragment.app.Fragment

class ComicStoreOwnerProvider(private val fragment: Fragment) : () -> o.a.b.a.a {
    /**
     * Scoped to this fragment's own viewModelStore, not its activity's.
     */
    override fun invoke(): o.a.b.a.a {
        return o.a.b.a.a(fragment.viewModelStore, fragment)
    }
}
