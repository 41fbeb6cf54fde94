/*
 * A bind callback for the vertical reader list: invoke receives a holder, its adapter position and
 * a page number, and sets the chapter and the page on the holder's binding.
 */
package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Binds a page of the vertical list: the chapter and its page number, and a tap toggles the
 * toolbar of the fragment.
 */
public final class ReaderListAdapter implements Function3<ReaderViewHolder, Integer, Integer, Unit> {
    public final ReaderFragment fragment;

    public ReaderListAdapter(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ReaderViewHolder holder, Integer position, Integer page) {
        // The chapter is read from the fragment on every bind, so pages bound later show the
        // fragment's current chapter.
        holder.binding.setChapter(fragment.getChapter());
        holder.binding.setPageNumber(page);
        holder.itemView.setOnClickListener(new ReaderToolbarClickListener(this));
        return Unit.INSTANCE;
    }
}
