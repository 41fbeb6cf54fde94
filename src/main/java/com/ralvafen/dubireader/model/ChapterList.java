/*
 * Wraps a list of chapters and writes it to a Parcel as a size prefix followed by each chapter's
 * own fields. It rebuilds an ArrayList from that layout when read back. Each element is written
 * and read by Chapter's own parcel code, so both sides must keep the same field order.
 */
package com.ralvafen.dubireader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@Keep
public final class ChapterList implements Parcelable {

    private final List<Chapter> chapters;

    public final List<Chapter> getChapters() {
        return chapters;
    }

    public ChapterList() {
        // Collections.emptyList is immutable, so adding to getChapters() on a default-built list
        // throws UnsupportedOperationException.
        this(Collections.emptyList());
    }

    public ChapterList(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Collection chapters = this.chapters;
        // The nested chapters carry no terminator, so this count is the only thing that tells
        // createFromParcel how many to read.
        parcel.writeInt(chapters.size());
        for (Object item : chapters)
            ((Chapter) item).writeToParcel(parcel, 0);
    }

    public static final Creator<ChapterList> CREATOR = new ChapterListCreator();

    public static final class ChapterListCreator implements Creator<ChapterList> {
        @Override
        public final ChapterList createFromParcel(Parcel in) {
            int numChapters;
            // The count read first both sizes the list and drives the loop; a count of 0 gives an
            // empty list and reads nothing more.
            ArrayList chapters = new ArrayList(numChapters = in.readInt());
            while (numChapters-- != 0)
                chapters.add(Chapter.CREATOR.createFromParcel(in));
            return new ChapterList(chapters);
        }

        @Override
        public final ChapterList[] newArray(int size) {
            return new ChapterList[size];
        }
    }
}
