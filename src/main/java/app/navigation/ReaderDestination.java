/*
 * Singleton navigation destination resolving to the reader fragment's id in the navigation graph.
 */
package app.navigation;

import com.ralvafen.dubireader.R;

import app.base.Destination;

public final class ReaderDestination implements Destination {
    public static final ReaderDestination INSTANCE = new ReaderDestination();

    @Override
    public int getDestinationId() {
        return R.id.readerFragment;
    }
}
