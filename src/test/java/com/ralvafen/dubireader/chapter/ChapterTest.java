/*
 * Exercises the chapter screen: its header and chapter rows, read marking from stored progress,
 * the rating raise on the first chapter opened, the interstitial ad tied to the ads count, and
 * chapter data that is not JSON. openComic taps a home row and waits until the adapter holds one
 * row per chapter of that comic. backgroundOf reads which drawable a row was given, rating reads a
 * comic's document from the FirebaseFirestore instance, and adsCount reads the view model's
 * delegated ads count.
 */
package com.ralvafen.dubireader.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Comic;
import com.ralvafen.dubireader.read.ReaderFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ComicDetailBinding;
import app.comic.ComicListViewModel;
import app.livedata.AppPreferences;
import app.nav.PreferencesKt;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.LoadedAd;

public class ChapterTest extends AppTest {

    /** The chapter screen of the home list's comic at position, its chapters loaded. */
    private static ChapterFragment openComic(MainActivity main, int position) {
        tapRow(main, R.id.comicList, position);
        idle();
        ChapterFragment screen = (ChapterFragment) currentScreen(main);
        // The extra non-empty check stops the wait from ending at once while both the adapter and
        // the chapter list are still at zero.
        idleUntil(() -> screen.getViewBinding().chapterList.getAdapter().getItemCount()
                == screen.getComic().getListChapters().size() && !screen.getComic().getListChapters().isEmpty());
        idle();
        return screen;
    }

    private static int backgroundOf(ChapterFragment screen, int row) {
        RecyclerView list = screen.getViewBinding().chapterList;
        // getCreatedFromResId tells which drawable resource the background came from, so read and
        // unread rows are told apart by resource id.
        return shadowOf(list.findViewHolderForAdapterPosition(row).itemView.getBackground()).getCreatedFromResId();
    }

    private static double rating(String id) {
        // Reads the rating field of document id in the comics collection as a double, whatever
        // numeric type was stored.
        return ((Number) FirebaseFirestore.getInstance().documents("comics").get(id).get("rating")).doubleValue();
    }

    private static int adsCount(MainActivity main) {
        ComicListViewModel viewModel = main.getViewModel();
        // The value is taken straight from the property delegate, passing the second entry of
        // delegatedProperties as the property, because the count is held by that delegate.
        return (Integer) viewModel.adsCountDelegate.getValue(viewModel, ComicListViewModel.delegatedProperties[1]);
    }

    @Test
    public void theScreenShowsTheComicAndARowForEachChapterWithThoseReadMarked() {
        MainActivity main = startMain();
        // A stored value of 1 under the comic's key marks chapters up to index 1 as read: rows 0
        // and 1 get the read background and row 2 does not.
        AppPreferences.sharedPreferences.edit().putInt("DuBiReadersky-blade_Read", 1).commit();

        ChapterFragment screen = openComic(main, 0);

        assertEquals(Arrays.asList("Sky Blade", "Genre: Action", "Description: A swordsman climbs the floating towers.",
                "Chapter 1", "Chapter 2", "Chapter 3"), texts(main).subList(0, 6));
        assertEquals(R.drawable.background_chapter_read, backgroundOf(screen, 0));
        assertEquals(R.drawable.background_chapter_read, backgroundOf(screen, 1));
        assertEquals(R.drawable.background_chapter, backgroundOf(screen, 2));
        // Exactly one child in adsContainer means a single ad view was placed on the screen.
        assertEquals(1, screen.getViewBinding().adsContainer.getChildCount());
    }

    @Test
    public void anEmptyDescriptionIsHiddenAndThePreviewGoesBack() {
        MainActivity main = startMain();

        // The comic at home row 2 has an empty description, so its description view is hidden.
        ChapterFragment screen = openComic(main, 2);

        assertEquals(View.GONE, screen.getViewBinding().descriptionView.getVisibility());
        screen.getViewBinding().previewImage.performClick();
        idle();
        assertTrue(texts(main).contains("Moon Letters"));
    }

    @Test
    public void openingAChapterStoresTheFurthestReadAndRaisesTheRatingOnce() {
        MainActivity main = startMain();
        ChapterFragment screen = openComic(main, 0);

        tapRow(main, R.id.chapterList, 2);
        // The wait ends when the boolean stored under the comic id turns true; by then the
        // progress is 2 and the rating is 43.
        idleUntil(() -> PreferencesKt.getBoolean("sky-blade", false));
        assertEquals(2, AppPreferences.sharedPreferences.getInt("DuBiReadersky-blade_Read", -1));
        assertEquals(43, rating("sky-blade"), 0);
        assertEquals(R.drawable.background_chapter_read, backgroundOf(screen, 2));
        ReaderFragment reader = (ReaderFragment) currentScreen(main);
        assertEquals(2, reader.requireArguments().getInt("ArgumentChapterPosition"));
        // The reader receives the very same Comic object the chapter screen holds, which is
        // checked by identity.
        assertSame(screen.getComic(), reader.requireArguments().getParcelable("ArgumentComic"));

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Opening an earlier chapter leaves both the rating and the furthest-read value at 2: the
        // rating rises only once, and the stored progress keeps its maximum.
        tapRow(main, R.id.chapterList, 0);
        idle();
        assertEquals(43, rating("sky-blade"), 0);
        assertEquals(2, AppPreferences.sharedPreferences.getInt("DuBiReadersky-blade_Read", -1));
    }

    @Test
    public void aLoadedInterstitialShowsWhenTheAdsCountIsAMultipleOfFive() {
        MainActivity main = startMain();
        openComic(main, 1);
        InterstitialAd firstAd = main.interstitialAd;

        // With no ad loaded, opening a chapter keeps the same InterstitialAd and the count stays
        // at 0.
        tapRow(main, R.id.chapterList, 1);
        idle();
        assertSame(firstAd, main.interstitialAd);
        assertEquals(0, adsCount(main));

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Marking the current ad as loaded lets the next chapter opened show it. Showing replaces
        // the InterstitialAd with a new one and raises the count from 0 to 1.
        main.interstitialAd.manager.loadedAd = new LoadedAd(true);
        tapRow(main, R.id.chapterList, 2);
        idle();
        assertNotSame(firstAd, main.interstitialAd);
        assertEquals(1, adsCount(main));
    }

    @Test
    public void chaptersThatAreNotJsonGiveAnEmptyListAndThePlaceholdersStay() {
        MainActivity main = startMain();
        // A chapters string of "not json" cannot be parsed into chapters.
        Comic broken = new Comic("broken", "Broken", "", "", "Action", "not json", new ArrayList<>());
        Bundle arguments = new Bundle();
        arguments.putParcelable("ArgumentComic", broken);

        NavHostFragment.findNavController(currentScreen(main)).navigate(R.id.chapterFragment, arguments);
        idle();
        ChapterFragment screen = (ChapterFragment) currentScreen(main);
        idleUntil(() -> screen.getViewModel().getChapters().getValue() != null);

        assertTrue(screen.getViewModel().getChapters().getValue().isEmpty());
        ComicDetailBinding binding = screen.getViewBinding();
        // The adapter keeps its 9 placeholder rows when the parsed list is empty.
        assertEquals(9, binding.chapterList.getAdapter().getItemCount());
    }
}
