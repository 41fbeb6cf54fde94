package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Binds a page of the horizontal pager: the chapter and its page number, and a tap toggles the
 * toolbar of the fragment this$0.
 */
public final class ReaderPagerAdapter implements Function3<ReaderHorizontalViewHolder, Integer, Integer, Unit> {
    public final ReaderFragment this$0;

    public ReaderPagerAdapter(ReaderFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke(ReaderHorizontalViewHolder holder, Integer position, Integer page) {
        holder.binding.setChapter(this$0.getChapter());
        holder.binding.setPageNumber(page);
        holder.itemView.setOnClickListener(new ReaderNavClickListener(this));
        return Unit.INSTANCE;
    }
}
