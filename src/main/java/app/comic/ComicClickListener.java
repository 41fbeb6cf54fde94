/*
 * Opens the chapter screen for one comic when its row is clicked, by handing the comic in a bundle
 * to the navigateTo method of the HomeFragment's ComicListViewModel. Repeat taps are filtered
 * through the static ClickThrottle.lastClickTime stamp.
 */
package app.comic;

import android.os.SystemClock;
import android.view.View;

import app.livedata.ClickThrottle;
import app.navigation.ChapterDestination;

import com.ralvafen.dubireader.home.HomeFragment;
import com.ralvafen.dubireader.model.Comic;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class ComicClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Comic comic;

    public ComicClickListener(HomeFragment fragment, Comic comic) {
        this.fragment = fragment;
        this.comic = comic;
    }

    @Override
    public final void onClick(View v) {
        // ignore clicks that follow the previous one within 500 ms
        long interval = 500L;
        boolean allowed;
        // The stamp is static, so a tap on any listener that writes it also blocks the rest: last
        // tap at 1000 ms, a tap at 1400 ms gives 400 < 500 and is dropped, while one at 1500 ms
        // passes and moves the stamp to 1500.
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime >= interval) {
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
            allowed = true;
        } else {
            allowed = false;
        }
        if (allowed) {
            ComicListViewModel viewModel = this.fragment.getViewModel();
            ChapterDestination destination = ChapterDestination.INSTANCE;
            Pair[] arguments = new Pair[1];
            // The comic is passed under the key ArgumentComic, so the chapter screen's arguments
            // carry it under that name.
            arguments[0] = new Pair<>("ArgumentComic", this.comic);
            viewModel.navigateTo(destination, BundleKt.bundleOf(arguments), false);
        }
    }
}
