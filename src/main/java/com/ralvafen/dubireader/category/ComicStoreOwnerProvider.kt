/*
 * Supplies Koin a ViewModelOwner built from the fragment's own ViewModelStore, tying the view
 * model to that fragment.
 */
package com.ralvafen.dubireader.category

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ComicStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(fragment.viewModelStore, fragment)
    }
}
