/*
 * Tests the model classes without any screen: ChapterList and Comic are written to a Parcel and
 * read back, Chapter.url replaces its page placeholder, and Comic builds description and genre
 * text whose label is coloured.
 */
package com.ralvafen.dubireader.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralvafen.dubireader.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ModelTest extends AppTest {

    @Test
    public void chaptersSurviveAParcel() {
        ChapterList chapters = new ChapterList(Arrays.asList(new Chapter("a/{#page}.png", 3), new Chapter("b.png", 1)));
        Parcel parcel = Parcel.obtain();
        chapters.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must go back to 0 before anything
        // is read.
        parcel.setDataPosition(0);

        // The CREATOR is called directly because writeToParcel writes only the fields, not the
        // class name that readParcelable would need.
        ChapterList copy = ChapterList.CREATOR.createFromParcel(parcel);

        assertEquals(2, copy.getChapters().size());
        assertEquals("b.png", copy.getChapters().get(1).getBaseUrl());
        assertEquals(1, copy.getChapters().get(1).getCount());
        parcel.recycle();
    }

    @Test
    public void comicWithItsChaptersSurvivesAParcel() {
        Comic comic = new Comic("id-1", "Name", "cover.png", "About it", "Action", "{\"chapters\":[]}",
                new ArrayList<>(Arrays.asList(new Chapter("a/{#page}.png", 3), new Chapter("b/{#page}.png", 5))));
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name first, so readParcelable with Comic's class loader
        // can find the CREATOR.
        parcel.writeParcelable(comic, 0);
        parcel.setDataPosition(0);

        Comic copy = parcel.readParcelable(Comic.class.getClassLoader());

        // getChapters returns the raw chapters string, which is separate from the parsed list
        // returned by getListChapters; both must survive the parcel.
        assertEquals(Arrays.asList("id-1", "Name", "cover.png", "About it", "Action", "{\"chapters\":[]}"),
                Arrays.asList(copy.getId(), copy.getName(), copy.getPreview(), copy.getDescription(),
                        copy.getCategory(), copy.getChapters()));
        assertEquals(2, copy.getListChapters().size());
        assertEquals("b/{#page}.png", copy.getListChapters().get(1).getBaseUrl());
        assertEquals(5, copy.getListChapters().get(1).getCount());
        parcel.recycle();
    }

    @Test
    public void chapterUrlPutsThePageInEachPlaceholder() {
        // Every {#page} is replaced, so page 3 gives a/3/p3.png; a base URL without the
        // placeholder comes back unchanged for any page.
        assertEquals("a/3/p3.png", new Chapter("a/{#page}/p{#page}.png", 9).url(3));
        assertEquals("same.png", new Chapter("same.png", 9).url(3));
    }

    @Test
    public void descriptionAndGenreHaveTheirLabelInOrange() {
        Comic comic = new Comic("id", "Name", "", "Heroes", "Action", "", new ArrayList<>());

        SpannableStringBuilder description = comic.description();
        SpannableStringBuilder genre = comic.category();

        assertEquals("Description: Heroes", description.toString());
        assertEquals("Genre: Action", genre.toString());
        // Only the label is coloured: one span from 0 to 6, the length of "Genre:", which leaves
        // the value uncoloured.
        ForegroundColorSpan[] spans = genre.getSpans(0, genre.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.parseColor("#FF8C00"), spans[0].getForegroundColor());
        assertEquals(0, genre.getSpanStart(spans[0]));
        assertEquals("Genre:".length(), genre.getSpanEnd(spans[0]));
    }
}
