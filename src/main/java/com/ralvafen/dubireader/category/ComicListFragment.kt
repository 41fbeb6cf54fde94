/*
 * Lists the comics of one category, named by the "ArgumentCategory" argument, using a
 * CategoryViewModel scoped to this fragment's ViewModelStore through Koin. setupListeners sets the
 * title, attaches the adapter behind a skeleton placeholder and vertical overscroll, and requests
 * comics only when the view model holds none. observeViewModel connects the comics LiveData to
 * comicsObserver, which submits each list to the adapter and hides the skeleton once a non-null
 * list arrives. Because the view model outlives the view, a list loaded earlier is shown again
 * after view recreation without a new load.
 */
package com.ralvafen.dubireader.category

import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseBindingFragment
import app.binding.ComicListBinding
import app.comic.ComicViewHolder
import app.ui.category.CategoryState
import app.ui.category.CategoryViewModel
import app.ui.category.ComicClickListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ralvafen.dubireader.R
import com.ralvafen.dubireader.model.Comic
import com.ralvafen.dubireader.toSafeString
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderFactory
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderManager
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolderRenderer
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ComicListFragment :
    BaseBindingFragment<ComicListBinding, CategoryViewModel, CategoryState>(R.layout.fragment_comic_list) {
    /**
     * Null until setupListeners shows the skeleton; the safe call in the observer covers a list
     * arriving before then.
     */
    private var shimmerLoader: SkeletonScreen? = null
    /**
     * Read from the arguments once, on first use, and cached for the fragment's lifetime.
     */
    private val categoryName by lazy {
        arguments?.getString("ArgumentCategory").toSafeString()
    }

    // Registers the comic row layout together with its view holder factory and binder.
    private val comicAdapter: ListAdapter<Comic, RecyclerViewHolder<Comic>> = run {
        // Lookup chain for one Comic item: Comic::class.java gives R.layout.item_home_comic, that
        // layout gives ComicViewHolderFactory, and Comic::class.java gives the binder below.
        val viewHolderFactories = ArrayMap<Int, ViewHolderFactory>()
        val layoutsByType = ArrayMap<Class<*>, Int>()
        val bindersByType = ArrayMap<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>()
        viewHolderFactories[R.layout.item_home_comic] = ComicViewHolderFactory()
        layoutsByType[Comic::class.java] = R.layout.item_home_comic
        // Each bind sets the comic on the row's binding and replaces its click listener, so a
        // recycled row opens the comic it now shows.
        bindersByType[Comic::class.java] = ComicItemBinder { holder: ComicViewHolder, _, comic ->
            holder.binding.setComic(comic)
            holder.itemView.setOnClickListener(
                ComicClickListener(
                    this,
                    comic
                )
            )
        }
        RecyclerViewAdapter(
            RecyclerViewHolderManager(
                RecyclerViewHolderFactory(viewHolderFactories, ArrayMap()),
                RecyclerViewHolderRenderer(layoutsByType, bindersByType, ArrayMap())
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
        // The title is set on every call, even when the adapter is already attached.
        viewBinding.title.setText(categoryName)
        if (viewBinding.comicList.adapter == null) {
            viewBinding.comicList.adapter = comicAdapter
            // Placeholder rows shown until the first list of comics arrives.
            val skeletonBuilder = Skeleton.bind(viewBinding.comicList)
            // show() puts in a placeholder adapter of 20 item_home_comic_shimmer rows; hide()
            // restores comicAdapter to the list.
            skeletonBuilder.adapter(comicAdapter)
            skeletonBuilder.count(20)
            skeletonBuilder.load(R.layout.item_home_comic_shimmer)
            // Kept in a field because the observer hides it once a non-null list arrives.
            shimmerLoader = skeletonBuilder.show()
            OverScrollDecoratorHelper.setUpOverScroll(viewBinding.comicList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            // Null or empty both trigger a load: a view model already holding 30 comics skips it,
            // while an empty list asks again.
            if (viewModel.comics.value.isNullOrEmpty()) {
                viewModel.loadComics(
                    categoryName
                )
            }
        }
    }

    override fun setupViews() {
        // Gives the layout's listItem binding variable the view model.
        viewBinding.setListItem(viewModel)
    }

    override fun observeViewModel() {
        // LiveData rejects one observer instance under two lifecycle owners, and each view has a
        // new viewLifecycleOwner, so the old registration is removed first.
        viewModel.comics.removeObserver(comicsObserver)
        viewModel.comics.observe(viewLifecycleOwner, comicsObserver)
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

    /**
     * A null emission clears the adapter but leaves the skeleton showing; the first non-null list,
     * even an empty one, hides it.
     */
    private val comicsObserver = Observer<List<Comic>> { comics ->
        comicAdapter.submitList(comics)
        if (comics != null) {
            shimmerLoader?.hide()
        }
    }
}
