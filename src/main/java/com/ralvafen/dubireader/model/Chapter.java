/*
 * Holds one chapter as a URL template plus a page count. It builds each page's URL by substituting
 * the page number, and it writes both fields to an Android Parcel. ChapterList and Comic reuse its
 * parcel code for their chapters.
 */
package com.ralvafen.dubireader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class Chapter implements Parcelable {

    private final String baseUrl;
    private final int count;

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Replaces every "{#page}" with the decimal page number, so ".../{#page}.jpg" with page 3
     * gives ".../3.jpg"; without the token, every page gets the same base URL.
     */
    public final String url(int page) {
        if (baseUrl.contains("{#page}"))
            return baseUrl.replace("{#page}", String.valueOf(page));
        return baseUrl;
    }

    public Chapter() {
        this("", 0);
    }

    public Chapter(String baseUrl, int count) {
        this.baseUrl = baseUrl;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(baseUrl);
        parcel.writeInt(count);
    }

    public static final Creator<Chapter> CREATOR = new ChapterCreator();

    public static final class ChapterCreator implements Creator<Chapter> {
        @Override
        public final Chapter createFromParcel(Parcel in) {
            // Reads the string before the int, matching writeToParcel, because Parcel values are
            // positional.
            return new Chapter(in.readString(), in.readInt());
        }

        @Override
        public final Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    }
}
