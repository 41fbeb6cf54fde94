/*
 * Shows the comic list from a view model that the activity shares. The adapter binds each comic
 * and gives its row a click listener. setupListeners attaches the adapter once, shows placeholder
 * rows, adds vertical overscroll and asks for the first page only when no comics are held yet. The
 * observer submits each list and hides the placeholders once one has items.
 */
package com.ralvafen.dubireader.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingFragment
import app.binding.ListTitleBinding
import app.comic.ComicClickListener
import app.comic.ComicListState
import app.comic.ComicListViewModel
import app.comic.ComicViewHolder
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.ralvafen.dubireader.R
import com.ralvafen.dubireader.model.Comic
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class HomeFragment : BaseBindingFragment<ListTitleBinding, ComicListViewModel, ComicListState>(
    R.layout.fragment_home
) {
    private var shimmer: SkeletonScreen? = null

    /**
     * Scoped to the activity, so the loaded comics outlive this fragment's view.
     */
    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: ComicListViewModel by sharedViewModel(state = emptyState())

    override fun getViewModel() = viewModel

    private val comicAdapter: ListAdapter<Comic, RecyclerViewHolder<Comic>> = adapterOf<Comic> {
        register(
            layoutResource = R.layout.item_home_comic,
            viewHolder = ::ComicViewHolder,
            onBindViewHolder = { holder: ComicViewHolder, _: Int, item: Comic ->
                holder.binding.setComic(item)
                holder.itemView.setOnClickListener(
                    ComicClickListener(
                        this@HomeFragment,
                        item
                    )
                )

            })

    }

    override fun setupListeners() {
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = comicAdapter
            (viewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // Shows 20 placeholder rows until the first non-empty list arrives.
            shimmer = RecyclerViewSkeletonScreen.Builder(viewBinding.recyclerView)
                .adapter(comicAdapter)
                .count(20)
                .load(R.layout.item_home_comic_shimmer)
                .show()
            OverScrollDecoratorHelper.setUpOverScroll(viewBinding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            // The view model outlives this view, so a recreated view with comics already loaded
            // does not fetch again; the observer delivers the existing list.
            if (viewModel.comics.value.isNullOrEmpty())
                viewModel.loadMore()
        }
    }

    override fun observeViewModel() {
        // Removed before observing so the same observer can be re-added under a new
        // viewLifecycleOwner without LiveData rejecting it.
        viewModel.comics.removeObserver(comicObserver)
        viewModel.comics.observe(viewLifecycleOwner, comicObserver)
    }

    override fun onStateChanged(state: ComicListState) = when (state) {
        else -> Unit
    }

    /**
     * The placeholders stay up while the list is null or empty.
     */
    private val comicObserver = Observer<List<Comic>> {
        comicAdapter.submitList(it)
        if (!it.isNullOrEmpty())
            shimmer?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBeforeDestroy() {

    }
}
