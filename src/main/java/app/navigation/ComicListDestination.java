/*
 * Singleton navigation destination resolving to the comic list fragment's id in the navigation
 * graph.
 */
package app.navigation;

import com.ralvafen.dubireader.R;

import app.base.Destination;

public final class ComicListDestination implements Destination {
    public static final ComicListDestination INSTANCE = new ComicListDestination();

    @Override
    public int getDestinationId() {
        return R.id.comicListFragment;
    }
}
