/*
 * Shows one comic's chapters as a list, with a banner ad above it and placeholder rows until the
 * chapters arrive. The comic comes from the fragment arguments and is bound to the layout with the
 * view model as handler. setupListeners attaches the adapter and starts the chapter load once per
 * list. The observer registered in observeViewModel then pushes each list into the adapter and
 * removes the placeholders. Each row's background comes from the read progress stored for the
 * comic in shared preferences.
 */
package com.ralvafen.dubireader.chapter

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseBindingFragment
import app.binding.ComicDetailBinding
import app.chapter.ChapterClickListener
import app.chapter.ChapterState
import app.chapter.ChapterViewHolder
import app.chapter.ChapterViewModel
import app.livedata.AppPreferences
import app.util.AppContext
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ralvafen.dubireader.R
import com.ralvafen.dubireader.model.Chapter
import com.ralvafen.dubireader.model.Comic
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

class ChapterFragment :
    BaseBindingFragment<ComicDetailBinding, ChapterViewModel, ChapterState>(R.layout.fragment_chapter) {

    /**
     * Read lazily on first use, so arguments are in place by then. The !! throws if there are no
     * arguments or no Comic under this key.
     */
    val comic: Comic by lazy {
        arguments?.getParcelable<Comic>("ArgumentComic")!!
    }

    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: ChapterViewModel by viewModel(state = emptyState())

    override fun getViewModel() = viewModel

    /**
     * Null until setupListeners builds it; the chapter observer hides it.
     */
    private var shimmer: SkeletonScreen? = null

    private val chapterAdapter: ListAdapter<Chapter,
            RecyclerViewHolder<Chapter>> = adapterOf<Chapter> {

        // Positions up to and including the stored last-read index get the read background; the
        // default -1 marks every row unread. With lastRead 2, rows 0 to 2 show as read. Labels are
        // 1-based, so position 0 shows chapter 1. The !! throws if the app's preferences are not
        // assigned yet.
        register(
            layoutResource = R.layout.item_chapter,
            viewHolder = ::ChapterViewHolder,
            onBindViewHolder = { holder: ChapterViewHolder, position: Int, item: Chapter ->
                // Index of the last chapter read for this comic, -1 if none
                val readKey = "${comic.id}_Read"
                val lastRead = AppPreferences.sharedPreferences?.getInt("DuBiReader$readKey", -1)!!
                holder.binding.subtitleText.setBackgroundResource(
                    if (position > lastRead)
                        R.drawable.background_chapter
                    else
                        R.drawable.background_chapter_read
                )
                holder.binding.subtitleText.text = "${AppContext.getString(R.string.chapter)} ${position + 1}"
                holder.itemView.setOnClickListener(
                    ChapterClickListener(
                        this@ChapterFragment,
                        item,
                        position,
                        holder
                    )
                )
            })

    }

    /**
     * Gives the layout the comic to display and the view model to receive its events.
     */
    override fun setupViews() {
        viewBinding.setComic(comic)
        viewBinding.setHandler(viewModel)
    }

    override fun setupListeners() {
        // The child-count check adds the banner only to an empty container, so repeated calls
        // never stack a second ad.
        if (viewBinding.adsContainer.childCount == 0) {
            val adView = AdView(requireContext())
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            viewBinding.adsContainer.addView(adView)

            val adRequest = AdRequest.Builder()
                .build()
            adView.loadAd(adRequest)
        }

        // Guarded by the adapter check, so the placeholders are built and loadData runs only when
        // the list has no adapter yet.
        if (viewBinding.chapterList.adapter == null) {
            viewBinding.chapterList.adapter = chapterAdapter
            // Shows 9 placeholder rows over the list until hide() is called.
            shimmer = RecyclerViewSkeletonScreen.Builder(viewBinding.chapterList)
                .adapter(chapterAdapter)
                .count(9)
                .load(R.layout.item_chapter_shimmer)
                .show()
            viewModel.loadData(comic)
        }
    }

    override fun observeViewModel() {
        // LiveData rejects one observer added with two different owners. Removing it first lets a
        // recreated view register it again under its new viewLifecycleOwner.
        viewModel.chapters.removeObserver(chapterObserver)
        viewModel.chapters.observe(viewLifecycleOwner, chapterObserver)
    }

    /**
     * No state needs handling here; every state falls through to Unit.
     */
    override fun onStateChanged(state: ChapterState) = when (state) {
        else -> Unit
    }

    /**
     * An empty or null list still goes to the adapter, but the placeholders stay until a non-empty
     * list arrives.
     */
    private val chapterObserver = Observer<List<Chapter>> {
        chapterAdapter.submitList(it)
        if (!it.isNullOrEmpty())
            shimmer?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBeforeDestroy() {
    }

    companion object {

        const val DEFAULT_POSITION = 0

    }
}
