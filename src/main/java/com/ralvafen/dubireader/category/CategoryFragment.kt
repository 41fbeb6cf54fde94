/*
 * Shows the category names from a string array resource as a list and hands each tapped name, with
 * this fragment, to CategoryClickListener. The CategoryViewModel comes from Koin, lazily, scoped
 * to this fragment's own ViewModelStore through storeOwnerProvider. The adapter is a kiel
 * RecyclerViewAdapter built from three maps: item class to layout, layout to view holder factory,
 * and item class to binder. setupListeners attaches the adapter and submits the names only while
 * the RecyclerView has no adapter.
 */
package com.ralvafen.dubireader.category

import android.content.res.Resources
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseBindingFragment
import app.binding.RecyclerTitleBinding
import app.ui.category.CategoryClickListener
import app.ui.category.CategoryState
import app.ui.category.CategoryViewHolder
import app.ui.category.CategoryViewModel
import app.util.AppContext
import com.ralvafen.dubireader.R
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderFactory
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderManager
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderRenderer
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

class CategoryFragment :
    BaseBindingFragment<RecyclerTitleBinding, CategoryViewModel, CategoryState>(R.layout.fragment_categories) {
    /**
     * Gives Koin this fragment's ViewModelStore as owner, so the view model lives as long as this
     * fragment rather than its activity.
     */
    private val storeOwnerProvider = CategoryStoreOwnerProvider(this)
    /**
     * Built on first access; NONE skips locking, so that first access must come from a single
     * thread.
     */
    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The nulls for qualifier, parameters and extra are not forwarded; the provider always
        // asks Koin with no qualifier and emptyState.
        CategoryViewModelProvider(
            this,
            null,
            null,
            storeOwnerProvider,
            null
        )()
    }

    /**
     * Returning the lazy property means the first call here performs the Koin lookup.
     */
    override fun getViewModel() = viewModel

    // Registers the category row layout together with its view holder factory and binder.
    private val categoryAdapter: ListAdapter<String, RecyclerViewHolder<String>> = run {
        // Lookup chain for one String item: String::class.java gives R.layout.item_category, that
        // layout gives CategoryViewHolderFactory, and String::class.java gives the binder below.
        val viewHolderFactories = ArrayMap<Int, ViewHolderFactory>()
        val layoutsByType = ArrayMap<Class<*>, Int>()
        val bindersByType = ArrayMap<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>()
        viewHolderFactories[R.layout.item_category] = CategoryViewHolderFactory()
        layoutsByType[String::class.java] = R.layout.item_category
        // Each bind replaces the row's click listener, so a recycled row opens the category it now
        // shows, not the one it showed before.
        bindersByType[String::class.java] = CategoryItemBinder { holder: CategoryViewHolder, _, item ->
            holder.binding.titleText.text = item
            holder.itemView.setOnClickListener(
                CategoryClickListener(
                    this,
                    item
                )
            )
        }
        RecyclerViewAdapter(
            RecyclerViewHolderManager(
                RecyclerViewHolderFactory(viewHolderFactories, ArrayMap()),
                RecyclerViewHolderRenderer(layoutsByType, bindersByType, ArrayMap())
            )
        ) as ListAdapter<String, RecyclerViewHolder<String>>
    }

    override fun setupListeners() {
        // Skips attaching and resubmitting when an adapter is already set on this RecyclerView, so
        // repeated calls on the same view do not reload the list.
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = categoryAdapter
            val categories = try {
                AppContext.getContext().resources.getStringArray(R.array.categories)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                // Fallback is a one-item list whose only row shows the resource id as decimal
                // text.
                arrayOf(R.array.categories.toString())
            }
            categoryAdapter.submitList(categories.toList())
        }
    }

    /**
     * CategoryState changes are ignored; this screen reacts to none of them.
     */
    override fun onStateChanged(state: CategoryState) {

    }

    override fun onBeforeDestroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
