package app.ui.category;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.R;

import app.binding.TitleBaseBinding;

public final class CategoryViewHolder extends l.b.a.b.a<String> {

    public final TitleBaseBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
        // The cast requires R.layout.item_category to produce a TitleBaseBinding, or construction
        // throws.
        this.binding = (TitleBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_category);
    }
}
