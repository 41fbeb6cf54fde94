/*
 * Covers the category tab: the list of categories, a category's comics with the way back from
 * them, and a category that has no comics. Each test reaches the tab through startCategories,
 * which starts MainActivity and selects the category tab.
 */
package com.ralvafen.dubireader.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;


import app.binding.ComicListBinding;

import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.chapter.ChapterFragment;

import org.junit.Test;

import java.util.Arrays;

public class CategoryTest extends AppTest {

    private static MainActivity startCategories() {
        MainActivity main = startMain();
        selectTab(main, R.id.category);
        return main;
    }

    @Test
    public void theCategoryTabListsTheCategories() {
        MainActivity main = startCategories();

        // The screen title comes first, then the categories in their listed order.
        assertEquals(Arrays.asList("Category", "Action", "Comedy", "Fantasy", "Romance"), texts(main).subList(0, 5));
    }

    @Test
    public void aCategoryListsItsComicsUnderItsNameAndTheBackIconReturns() {
        MainActivity main = startCategories();

        viewWithText(main, "Action").performClick();
        // The wait is on the last comic of the list, so both rows have loaded before their order
        // is checked.
        idleUntil(() -> texts(main).contains("Iron Fist Academy"));

        // The category's name heads the list as its title.
        assertEquals(Arrays.asList("Action", "Sky Blade", "Iron Fist Academy"), texts(main).subList(0, 3));
        tapRow(main, R.id.comicList, 1);
        idle();
        assertEquals("Iron Fist Academy", ((ChapterFragment) currentScreen(main)).getComic().getName());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((ComicListFragment) currentScreen(main)).getViewBinding().icon.performClick();
        idle();
        assertTrue(currentScreen(main) instanceof CategoryFragment);
    }

    @Test
    public void aCategoryWithNoComicsShowsAnEmptyList() {
        MainActivity main = startCategories();
        Bundle arguments = new Bundle();
        arguments.putString("ArgumentCategory", "Horror");

        // Navigating straight there with a category name not in the list yields a category with no
        // comics.
        NavHostFragment.findNavController(currentScreen(main)).navigate(R.id.comicListFragment, arguments);
        idle();
        ComicListBinding screen = ((ComicListFragment) currentScreen(main)).getViewBinding();
        // The wait ends only once the adapter reports zero rows; the title must still show the
        // name it was given.
        idleUntil(() -> screen.comicList.getAdapter().getItemCount() == 0);

        assertEquals("Horror", screen.title.getText().toString());
    }
}
