/*
 * Recycler row for one category name; it exposes the title binding of the category item layout.
 */
package app.ui.category;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder;

import com.ralvafen.dubireader.R;

import app.binding.TitleBaseBinding;

public final class CategoryViewHolder extends RecyclerViewHolder<String> {

    public final TitleBaseBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
        // The cast assumes the category item layout yields this binding type.
        this.binding = (TitleBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_category);
    }
}
