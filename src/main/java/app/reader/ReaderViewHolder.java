/*
 * Row holder for one reader page in a kiel RecyclerView list, with an Integer as its item. Its
 * view is bound as PageItemBinding for the item_reader layout.
 */
package app.reader;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder;

import com.ralvafen.dubireader.R;

import app.binding.PageItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderViewHolder extends RecyclerViewHolder<Integer> {
    public final PageItemBinding binding;

    public ReaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = (PageItemBinding) ViewDataBinding.bind(null, view, R.layout.item_reader);
    }
}
