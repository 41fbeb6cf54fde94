/*
 * Opens the chapter screen for a tapped comic, dropping taps that come too soon after the last
 * accepted one.
 */
package app.ui.category;

import android.os.SystemClock;
import android.view.View;

import com.ralvafen.dubireader.model.Comic;

import androidx.core.os.BundleKt;

import app.livedata.ClickThrottle;

import com.ralvafen.dubireader.category.ComicListFragment;

import app.navigation.ChapterDestination;

import kotlin.Pair;

public final class ComicClickListener implements View.OnClickListener {

    public final ComicListFragment owner;
    public final Comic comic;

    public ComicClickListener(ComicListFragment owner, Comic comic) {
        this.owner = owner;
        this.comic = comic;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks that come within 500 ms of the previous one
        long interval = 500L;
        boolean allowed;
        // lastClickTime is static, so the window is shared with all other code that uses it. If
        // the last accepted tap was at 1000 ms, a tap at 1300 is dropped, while a tap at 1500 is
        // accepted and becomes the new mark.
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime >= interval) {
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
            allowed = true;
        } else {
            allowed = false;
        }
        if (allowed) {
            owner.getViewModel().navigateTo(ChapterDestination.INSTANCE, BundleKt.bundleOf(new Pair[]{new Pair<>("ArgumentComic", comic)}), false);
        }
    }
}
