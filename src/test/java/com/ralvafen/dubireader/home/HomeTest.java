/*
 * Checks the home tab: that the comics are listed highest rating first, and that a tap opens the
 * tapped comic's chapter screen while a quick second tap adds nothing.
 */
package com.ralvafen.dubireader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.chapter.ChapterFragment;

import org.junit.Test;

import java.util.Arrays;

public class HomeTest extends AppTest {

    @Test
    public void theHomeTabListsTheComicsByRatingHighestFirst() {
        MainActivity main = startMain();

        // subList(1, 6) skips the first text on the screen and takes the five comic names that
        // follow it.
        assertEquals(Arrays.asList("Sky Blade", "Dragon Post", "The Lazy Cat Cafe", "Iron Fist Academy", "Moon Letters"),
                texts(main).subList(1, 6));
    }

    @Test
    public void aTapOpensTheComicsChapterScreenAndASecondTapWithinHalfASecondDoesNothing() {
        MainActivity main = startMain();

        tapRow(main, R.id.comicList, 1);
        // Both taps come before any idle, so they fall inside the half-second guard; only one
        // navigation happens, leaving a single back stack entry.
        tapRow(main, R.id.comicList, 1);
        idle();

        ChapterFragment chapters = (ChapterFragment) currentScreen(main);
        assertEquals("Dragon Post", chapters.getComic().getName());
        assertEquals("dragon-post", chapters.getComic().getId());
        assertEquals(1, chapters.getParentFragmentManager().getBackStackEntryCount());
        assertTrue(texts(main).contains("Dragon Post"));
    }
}
