/*
 * Drives the reader screen: a chapter's page addresses, horizontal paging chosen in the settings,
 * a page tap that toggles the toolbar and its auto-hide job, and moving between chapters.
 * openReader goes from the first home comic through its chapter list into one chapter. pages maps
 * each page number the adapter holds to its address using the reader's current chapter.
 */
package com.ralvafen.dubireader.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.ReaderBinding;
import app.reader.ReaderHorizontalViewHolder;
import app.reader.ReaderViewHolder;

public class ReaderTest extends AppTest {

    /** The reader opened on the chapter at position of the home list's first comic (3 chapters of 3 pages). */
    private static ReaderFragment openReader(MainActivity main, int position) {
        tapRow(main, R.id.comicList, 0);
        idle();
        // The wait ends only once all 3 chapter rows are bound, so tapRow can find a row at the
        // position.
        idleUntil(() -> ((RecyclerView) main.findViewById(R.id.chapterList)).getAdapter().getItemCount() == 3);
        idle();
        tapRow(main, R.id.chapterList, position);
        idle();
        return (ReaderFragment) currentScreen(main);
    }

    /** The address of each page the reader lists. */
    @SuppressWarnings("unchecked")
    private static List<String> pages(ReaderFragment reader) {
        List<String> pages = new ArrayList<>();
        // The adapter's list holds page numbers rather than addresses; Chapter.url turns each
        // number into that page's address.
        for (Integer page : ((ListAdapter<Integer, ?>) reader.getViewBinding().pageList.getAdapter()).getCurrentList()) {
            pages.add(reader.getChapter().url(page));
        }
        return pages;
    }

    @Test
    public void theReaderListsTheChaptersPagesUnderItsName() {
        MainActivity main = startMain();

        ReaderFragment reader = openReader(main, 1);

        // Chapter 2 sits at position 1, and its pages 1 to 3 give the three asset addresses.
        assertEquals(Arrays.asList("file:///android_asset/pages/1.png", "file:///android_asset/pages/2.png",
                "file:///android_asset/pages/3.png"), pages(reader));
        ReaderViewHolder first = (ReaderViewHolder) reader.getViewBinding().pageList.findViewHolderForAdapterPosition(0);
        // The first row's binding holds the chapter and the page number, and together they must
        // build the same first address.
        assertEquals("file:///android_asset/pages/1.png", first.binding.chapter.url(first.binding.pageNumber));
        assertEquals("Chapter 2", reader.getViewBinding().subtitle.getText().toString());
    }

    @Test
    public void withHorizontalChosenInTheSettingsThePagesArePaged() {
        MainActivity main = startMain();
        selectTab(main, R.id.setting);
        // The Horizontal choice is stored before the reader opens, so the reader binds its rows as
        // ReaderHorizontalViewHolder.
        viewWithText(main, "Horizontal").performClick();
        selectTab(main, R.id.home);

        ReaderFragment reader = openReader(main, 0);

        assertTrue(reader.getViewBinding().pageList.findViewHolderForAdapterPosition(0) instanceof ReaderHorizontalViewHolder);
        assertEquals(3, pages(reader).size());
    }

    @Test
    public void aTapOnAPageHidesTheToolbarAndAnotherShowsIt() {
        MainActivity main = startMain();
        ReaderFragment reader = openReader(main, 0);
        View toolbar = reader.getViewBinding().toolBar;
        View page = reader.getViewBinding().pageList.findViewHolderForAdapterPosition(0).itemView;

        page.performClick();
        idle();
        // The first tap hides the toolbar as INVISIBLE and leaves no auto-hide job pending.
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        assertNull(reader.autoHideJob);

        page.performClick();
        idle();
        // The second tap shows the toolbar at full opacity and starts an auto-hide job that is
        // still active.
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(1f, toolbar.getAlpha(), 0f);
        assertTrue(reader.autoHideJob.isActive());
    }

    @Test
    public void nextMovesToTheFollowingChapterAndDoesNothingAfterTheLast() {
        MainActivity main = startMain();
        ReaderFragment reader = openReader(main, 1);
        ReaderBinding binding = reader.getViewBinding();

        // From position 1, next moves to Chapter 3 and rebinds the pages with the new chapter.
        binding.nextChapter.performClick();
        idle();
        assertEquals("Chapter 3", binding.subtitle.getText().toString());
        assertEquals(reader.getChapter(), ((ReaderViewHolder) binding.pageList.findViewHolderForAdapterPosition(0)).binding.chapter);

        // At the last chapter, next changes nothing, while previous still goes back to Chapter 2.
        binding.nextChapter.performClick();
        idle();
        assertEquals("Chapter 3", binding.subtitle.getText().toString());

        binding.previousChapter.performClick();
        idle();
        assertEquals("Chapter 2", binding.subtitle.getText().toString());
    }
}
