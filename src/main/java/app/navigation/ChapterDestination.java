/*
 * Singleton navigation destination resolving to the chapter fragment's id, which
 * ComicClickListener targets on a comic tap.
 */
package app.navigation;

import com.ralvafen.dubireader.R;

import app.base.Destination;

public final class ChapterDestination implements Destination {
    public static final ChapterDestination INSTANCE = new ChapterDestination();

    @Override
    public int getDestinationId() {
        return R.id.chapterFragment;
    }
}
