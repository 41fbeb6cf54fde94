/*
 * Recycler row for one chapter; ChapterClickListener restyles its subtitle binding once the
 * chapter is read.
 */
package app.chapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Chapter;

import app.binding.SubtitleBaseBinding;

public final class ChapterViewHolder extends RecyclerViewHolder<Chapter> {

    public final SubtitleBaseBinding binding;

    public ChapterViewHolder(View view) {
        super(view);
        // Binds the existing view against the chapter item layout; the cast assumes that layout
        // yields this binding type.
        this.binding = (SubtitleBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_chapter);
    }
}
