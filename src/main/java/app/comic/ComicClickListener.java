package app.comic;

import android.os.SystemClock;
import android.view.View;

import app.livedata.ClickThrottle;
import app.navigation.ChapterDestination;

import com.ralvafen.dubireader.model.Comic;

import k.g_2;

public final class ComicClickListener implements View.OnClickListener {
    public final ComicAdapter this$0;
    public final Comic $comic;

    public ComicClickListener(ComicAdapter adapter, Comic comic) {
        this.this$0 = adapter;
        this.$comic = comic;
    }

    @Override
    public final void onClick(View v) {
        // ignore clicks that follow the previous one within 500 ms
        long interval = 500L;
        boolean allowed;
        // lastClickTime is static and shared, so the window applies across all listeners using it.
        // Example: accepted at 1000 ms, 1300 ignored, 1500 accepted.
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime >= interval) {
            // Only accepted clicks move the timestamp, so rapid tapping cannot stretch the window.
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
            allowed = true;
        } else {
            allowed = false;
        }
        if (allowed) {
            ComicListViewModel viewModel = this.this$0.this$0.getViewModel();
            ChapterDestination destination = ChapterDestination.INSTANCE;
            g_2[] arguments = new g_2[1];
            // The comic travels under the key "ArgumentComic".
            arguments[0] = new g_2<>("ArgumentComic", this.$comic);
            h.f.b.c.a.w1(viewModel, destination, f.i.b.c.d(arguments), false, 4, null);
        }
    }
}
