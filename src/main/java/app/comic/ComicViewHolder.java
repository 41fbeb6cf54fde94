/*
 * Row holder for a Comic item in a kiel RecyclerView list. Its view is bound as
 * ComicItemBaseBinding for the item_home_comic layout.
 */
package app.comic;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Comic;

import app.binding.ComicItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ComicViewHolder extends RecyclerViewHolder<Comic> {
    public final ComicItemBaseBinding binding;

    public ComicViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast holds only for a view inflated from item_home_comic.
        this.binding = (ComicItemBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_home_comic);
    }
}
