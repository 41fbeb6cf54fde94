/*
 * A bind callback for the horizontal reader pager: it fills each page holder's binding with the
 * fragment's chapter and the given page number.
 */
package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Binds a page of the horizontal pager: the chapter and its page number, and a tap toggles the
 * toolbar of the fragment.
 */
public final class ReaderPagerAdapter implements Function3<ReaderHorizontalViewHolder, Integer, Integer, Unit> {
    public final ReaderFragment fragment;

    public ReaderPagerAdapter(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ReaderHorizontalViewHolder holder, Integer position, Integer page) {
        holder.binding.setChapter(fragment.getChapter());
        holder.binding.setPageNumber(page);
        // A new listener is created on every bind and replaces the one from the recycled item's
        // last bind.
        holder.itemView.setOnClickListener(new ReaderNavClickListener(this));
        return Unit.INSTANCE;
    }
}
