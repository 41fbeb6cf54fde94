/*
 * Shows one chapter's pages, in a vertical list or a snapping horizontal pager chosen once from
 * the stored setting, and moves between the chapters of the comic passed in its arguments.
 * setupListeners installs the adapter and, on first setup, shows the chapter from the arguments;
 * show() then tracks chapter and position, titles the screen through the view model and submits
 * the page numbers. toggleToolBar, ToolbarAnimationListener and ToolbarHideTask share autoHideJob,
 * the pending auto-hide, which onBeforeDestroy cancels.
 */
package com.ralvafen.dubireader.read

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import app.base.BaseBindingFragment
import app.binding.ReaderBinding
import app.contact.ContactHandler
import app.nav.PreferencesKt
import app.reader.ReaderViewModel
import app.reader.ReaderState
import app.reader.ReaderHorizontalViewHolder
import app.reader.ReaderListAdapter
import app.reader.ReaderPagerAdapter
import app.reader.ReaderSetupAction
import app.reader.ReaderViewHolder
import app.reader.ToolbarHideTask
import app.util.AppContext
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import com.ralvafen.dubireader.R
import com.ralvafen.dubireader.model.Chapter
import com.ralvafen.dubireader.model.Comic
import kotlinx.coroutines.Job
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * Shows the pages of a chapter of a comic, one row each in a vertical list, or one screen each in
 * a horizontal pager when the setting chose horizontal. A tap on a page shows or hides the
 * toolbar; previous and next move to the neighbouring chapters of the comic.
 */
class ReaderFragment :
    BaseBindingFragment<ReaderBinding, ReaderViewModel, ReaderState>(R.layout.fragment_reader) {

    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: ReaderViewModel by viewModel(state = emptyState())

    override fun getViewModel() = viewModel

    /**
     * Throws on first use if the "ArgumentComic" argument is missing.
     */
    private val comic: Comic by lazy {
        // The !! makes a missing argument, or no arguments at all, throw a NullPointerException
        // the first time comic is read.
        arguments?.getParcelable<Comic>("ArgumentComic")!!
    }

    /** The chapter shown, first the one in "ArgumentChapter". */
    var chapter: Chapter? = null
        private set

    /**
     * Index of the shown chapter in comic.listChapters; -1 means nothing has been shown yet, which
     * setupListeners tests.
     */
    private var position = -1

    /** Hides the toolbar a while after it was shown; null while none is pending. */
    @JvmField
    var autoHideJob: Job? = null

    /**
     * Read once, on the first use of pageAdapter, so a changed setting takes effect in the next
     * reader fragment, not in this one.
     */
    private val horizontal by lazy { PreferencesKt.getBoolean(ContactHandler.READER_HORIZONTAL, false) }

    /**
     * Kept for the fragment's life, so a recreated view is given the same adapter, still holding
     * its pages.
     */
    private val pageAdapter: ListAdapter<Int, RecyclerViewHolder<Int>> by lazy {
        if (horizontal) {
            adapterOf<Int> {
                register(
                    layoutResource = R.layout.item_reader_horizontal,
                    viewHolder = ::ReaderHorizontalViewHolder,
                    onBindViewHolder = ReaderPagerAdapter(this@ReaderFragment)
                )
            }
        } else {
            adapterOf<Int> {
                register(
                    layoutResource = R.layout.item_reader,
                    viewHolder = ::ReaderViewHolder,
                    onBindViewHolder = ReaderListAdapter(this@ReaderFragment)
                )
            }
        }
    }

    override fun setupViews() {
        viewBinding.setViewModel(viewModel)
    }

    override fun setupListeners() {
        // Setup runs once per view, so a recreated view keeps the chapter it showed.
        if (viewBinding.pageList.adapter == null) {
            if (horizontal) {
                viewBinding.pageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Snapping makes a fling stop with one whole page filling the screen.
                PagerSnapHelper().attachToRecyclerView(viewBinding.pageList)
            } else {
                viewBinding.pageList.layoutManager = LinearLayoutManager(context)
            }
            viewBinding.pageList.adapter = pageAdapter
            // Neighbours are position - 1 and position + 1; showChapter ignores an index outside
            // the list, so previous on the first chapter does nothing.
            viewBinding.previousChapter.setOnClickListener { showChapter(position - 1) }
            viewBinding.nextChapter.setOnClickListener { showChapter(position + 1) }
            if (position < 0) {
                // A missing chapter argument gives an empty Chapter and a missing position gives
                // 0: getInt already returns 0 for an absent key, and ?: covers absent arguments.
                show(
                    arguments?.getParcelable("ArgumentChapter") ?: Chapter(),
                    arguments?.getInt("ArgumentChapterPosition") ?: 0
                )
            }
        }
    }

    /** Shows the comic's chapter at index; there is none before the first or after the last. */
    private fun showChapter(index: Int) {
        // With 4 chapters, indexes -1 and 4 give null from getOrNull, so the screen stays as it
        // is.
        comic.listChapters.getOrNull(index)?.let { show(it, index) }
    }

    private fun show(chapter: Chapter, index: Int) {
        this.chapter = chapter
        position = index
        // index counts from 0 and the title from 1: index 2 shows the chapter string followed by
        // 3.
        viewModel.chapterName.value = "${AppContext.getString(R.string.chapter)} ${index + 1}"
        // Another chapter's pages have the same numbers, so the list is cleared to bind them anew.
        pageAdapter.submitList(null)
        // Page numbers 1 to count, e.g. [1, 2, 3] for count 3; a count of 0 shows no pages.
        pageAdapter.submitList((1..chapter.count).toList())
        // The new chapter opens at its first page.
        viewBinding.pageList.scrollToPosition(0)
    }

    override fun onStateChanged(state: ReaderState) {
    }

    override fun onBeforeDestroy() {
        // A pending hide would reach for viewBinding after the view is gone, so it is stopped
        // here.
        autoHideJob?.cancel()
        autoHideJob = null
    }

    companion object {

        /** How long the toolbar stays after it was shown, in milliseconds. */
        const val AUTO_HIDE_DELAY = 3000L

        /**
         * Hides a shown toolbar at once, or fades a hidden one in.
         */
        @JvmStatic
        fun toggleToolBar(fragment: ReaderFragment) {
            if (fragment.viewBinding.toolBar.visibility == View.VISIBLE) {
                // Cancelled first so the pending auto-hide does not start a second fade-out later.
                fragment.autoHideJob?.cancel()
                fragment.autoHideJob = null
                ToolbarHideTask(fragment).run()
            } else {
                // The new PleaseAnim is handed to ReaderSetupAction to be set up, and only then
                // started.
                PleaseAnim().also { ReaderSetupAction(fragment).invoke(it) }.start()
            }
        }
    }
}
