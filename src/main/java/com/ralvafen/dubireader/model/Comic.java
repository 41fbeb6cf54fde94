/*
 * Models one comic: its id, display texts, a chapters string and a list of Chapter objects.
 * description() and category() each build a "label: value" text through SpanBuilder, taking the
 * label and the orange colour from AppContext. The parcel layout is six strings, then a chapter
 * count, then each chapter's fields via Chapter's own parcel code. ComicCreator reads them back in
 * exactly that order. id is the only field that can change after construction, through setId.
 */
package com.ralvafen.dubireader.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.ralvafen.dubireader.R;

import app.text.SpanBuilder;
import app.util.AppContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Keep
public final class Comic implements Parcelable {

    private final String name;
    private final String preview;
    private final String description;
    private final String category;
    private final String chapters;
    private final List<Chapter> listChapters;
    /**
     * Unlike the other fields this one is not final, so setId can replace it later; it is still
     * the first value written to the parcel.
     */
    private String id;

    public final String getName() {
        return name;
    }

    public final String getPreview() {
        return preview;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCategory() {
        return category;
    }

    public final String getChapters() {
        return chapters;
    }

    public final List<Chapter> getListChapters() {
        return listChapters;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Produces the localized label, a colon, a space and the description, so a label of
     * "Description" with "Space pirates" reads "Description: Space pirates"; the builder is
     * returned whether or not a view was filled.
     */
    public final SpannableStringBuilder description() {
        SpanBuilder spans = new SpanBuilder(null);
        spans.append(AppContext.getString(R.string.description) + ":");
        Context context = AppContext.getContext();
        // the colour applies to the label appended just before
        spans.foregroundColor = context.getColor(R.color.tokenOrange);
        spans.append(" " + description);
        // Runs only after both appends, in the same order as in category(), so the two texts are
        // styled the same way.
        spans.applyLast();
        TextView textView = spans.textView;
        // The SpanBuilder was created with null, so this branch fills a view only when one is
        // present; otherwise only the returned text is used.
        if (textView != null) {
            textView.setText(spans.builder);
        }
        spans.created = true;
        return spans.builder;
    }

    /**
     * Same steps as description() but with the genre label and the category, so "Genre" and
     * "Action" give "Genre: Action".
     */
    public final SpannableStringBuilder category() {
        SpanBuilder spans = new SpanBuilder(null);
        spans.append(AppContext.getString(R.string.genre) + ":");
        Context context = AppContext.getContext();
        // the colour applies to the label appended just before
        spans.foregroundColor = context.getColor(R.color.tokenOrange);
        spans.append(" " + category);
        spans.applyLast();
        TextView textView = spans.textView;
        if (textView != null) {
            textView.setText(spans.builder);
        }
        spans.created = true;
        return spans.builder;
    }

    public Comic() {
        // All strings default to empty and the chapter list is a mutable ArrayList, so chapters
        // can be added to a default comic.
        this("", "", "", "", "", "", new ArrayList<>());
    }

    public Comic(
            String id,
            String name,
            String preview,
            String description,
            String category,
            String chapters,
            List<Chapter> listChapters
    ) {
        this.id = id;
        this.name = name;
        this.preview = preview;
        this.description = description;
        this.category = category;
        this.chapters = chapters;
        this.listChapters = listChapters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(preview);
        parcel.writeString(description);
        parcel.writeString(category);
        parcel.writeString(chapters);
        // Chapters follow the six strings as a count and then each chapter's fields, the same
        // layout ChapterList uses, so the reader knows how many to read.
        Collection listChapters = this.listChapters;
        parcel.writeInt(listChapters.size());
        for (Object item : listChapters)
            ((Chapter) item).writeToParcel(parcel, 0);
    }

    public static final Creator<Comic> CREATOR = new ComicCreator();

    public static final class ComicCreator implements Creator<Comic> {
        @Override
        public final Comic createFromParcel(Parcel in) {
            // Parcel has no field names, so these reads must follow writeToParcel's order exactly:
            // id, name, preview, description, category, chapters, then the count.
            String id = in.readString();
            String name = in.readString();
            String preview = in.readString();
            String description = in.readString();
            String category = in.readString();
            String chapters = in.readString();
            int numChapters = in.readInt();
            ArrayList<Chapter> listChapters = new ArrayList<>(numChapters);
            // Runs numChapters times, and each pass reads one chapter's string and int.
            while (numChapters-- != 0)
                listChapters.add(Chapter.CREATOR.createFromParcel(in));
            return new Comic(
                    id,
                    name,
                    preview,
                    description,
                    category,
                    chapters,
                    listChapters
            );
        }

        @Override
        public final Comic[] newArray(int size) {
            return new Comic[size];
        }
    }
}
