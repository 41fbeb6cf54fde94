/*
 * Row holder for one horizontal reader page in a kiel RecyclerView list, with an Integer as its
 * item. Its view is bound as ZoomPageBinding for the item_reader_horizontal layout.
 */
package app.reader;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder;

import com.ralvafen.dubireader.R;

import app.binding.ZoomPageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderHorizontalViewHolder extends RecyclerViewHolder<Integer> {
    public final ZoomPageBinding binding;

    public ReaderHorizontalViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = (ZoomPageBinding) ViewDataBinding.bind(null, view, R.layout.item_reader_horizontal);
    }
}
