/*
 * Stand-in for the skeleton screens library: Skeleton. b starts the placeholder rows of a list.
 */
package h.d.a;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

public final class a {
    private a() {
    }

    public static RecyclerViewSkeletonScreen.Builder b(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
