/*
 * Resolves CategoryViewModel through Koin's getViewModel on the fragment, taking the store from
 * storeOwnerProvider. The qualifier, parameters and extra constructor arguments are neither stored
 * nor used: every call passes a null qualifier, emptyState and null parameters, so all callers get
 * the same unqualified instance per store.
 */
package com.ralvafen.dubireader.category

import androidx.fragment.app.Fragment
import app.ui.category.CategoryViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.qualifier.Qualifier

class CategoryViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> Any)?,
    private val storeOwnerProvider: () -> ViewModelOwner,
    extra: (() -> Any)?
) : () -> CategoryViewModel {
    override fun invoke(): CategoryViewModel {
        return fragment.getViewModel(
            null,
            emptyState(),
            storeOwnerProvider,
            CategoryViewModel::class,
            null
        )
    }

}
