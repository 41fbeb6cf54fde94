package com.ralvafen.dubireader.category

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseBindingFragment
import app.binding.ComicListBinding
import app.comic.ComicViewHolder
import app.ui.category.CategoryState
import app.ui.category.CategoryViewModel
import app.ui.category.ComicClickListener
import com.ralvafen.dubireader.R
import com.ralvafen.dubireader.model.Comic
import com.ralvafen.dubireader.toSafeString
import androidx.collection.ArrayMap as h_2
import l.b.a.b.f_2
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ComicListFragment :
    BaseBindingFragment<ComicListBinding, CategoryViewModel, CategoryState>(R.layout.fragment_comic_list) {
    private var shimmerLoader: h.d.a.d_2? = null
    private val categoryName by lazy {
        // Read once, on first use, so later changes to the arguments are not seen.
        arguments?.getString("ArgumentCategory").toSafeString()
    }

    // Registers the comic row layout together with its view holder factory and binder.
    private val comicAdapter: ListAdapter<Comic, RecyclerViewHolder<Comic>> = run {
        val viewHolderFactories = h_2<Int, f_2>()
        val layoutsByType = h_2<Class<*>, Int>()
        val bindersByType = h_2<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>()
        viewHolderFactories[R.layout.item_home_comic] = ComicViewHolderFactory()
        layoutsByType[Comic::class.java] = R.layout.item_home_comic
        bindersByType[Comic::class.java] = ComicItemBinder { holder: ComicViewHolder, _, comic ->
            holder.binding.setComic(comic)
            holder.itemView.setOnClickListener(
                ComicClickListener(
                    this,
                    comic
                )
            )
        }
        l.b.a.a.a(
            l.b.a.b.c(
                l.b.a.b.b(viewHolderFactories, h_2()),
                l.b.a.b.d_2(layoutsByType, bindersByType, h_2())
            )
        ) as ListAdapter<Comic, RecyclerViewHolder<Comic>>
    }

    private val storeOwnerProvider = ComicStoreOwnerProvider(this)
    /**
     * Built on first access; NONE skips locking, so that first access must come from a single
     * thread.
     */
    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ComicViewModelProvider(
            this,
            null,
            null,
            storeOwnerProvider,
            null
        )()
    }

    override fun getViewModel() = viewModel

    override fun setupListeners() {
        viewBinding.title.setText(categoryName)
        // Setup runs once per RecyclerView, so a repeated call keeps the existing adapter.
        if (viewBinding.comicList.adapter == null) {
            viewBinding.comicList.adapter = comicAdapter
            // Placeholder rows shown until the first list of comics arrives.
            val skeletonBuilder = h.d.a.a.b(viewBinding.comicList)
            skeletonBuilder.a = comicAdapter
            skeletonBuilder.c = 20
            skeletonBuilder.d = R.layout.item_home_comic_shimmer
            // Kept in a field because the observer calls it once a non-null list arrives.
            shimmerLoader = skeletonBuilder.a()
            OverScrollDecoratorHelper.setUpOverScroll(viewBinding.comicList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            // Loads only when no comics are held yet, so a recreated view reuses the list the view
            // model already has.
            if (viewModel.comics.value.isNullOrEmpty()) {
                viewModel.loadComics(
                    categoryName
                )
            }
        }
    }

    override fun setupViews() {
        viewBinding.setListItem(viewModel)
    }

    override fun observeViewModel() {
        // Removing first avoids the LiveData error raised when the same observer is added again
        // with a new view lifecycle owner.
        viewModel.comics.removeObserver(comicsObserver)
        viewModel.comics.observe(viewLifecycleOwner, comicsObserver)
    }

    override fun onStateChanged(state: CategoryState) {

    }

    override fun onBeforeDestroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val comicsObserver = Observer<List<Comic>> { comics ->
        comicAdapter.submitList(comics)
        // A null list still reaches submitList and clears the rows; placeholders end for any
        // non-null list, even an empty one.
        if (comics != null) {
            shimmerLoader?.a()
        }
    }
}
