/*
 * Handles a tap on a chapter row. It asks the view model to open the reader with the chapter, the
 * comic and the row position, and starts a rating increase for the comic unless a per-comic flag
 * is already set. When the position is past the saved reading progress, it also saves the new
 * progress, may show an interstitial ad and marks the row as read. IncreaseRatingAction sets the
 * rating flag only after its write succeeds, so both classes share that preference.
 */
package app.chapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;

import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Chapter;
import com.ralvafen.dubireader.model.Comic;

import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralvafen.dubireader.chapter.ChapterFragment;

import app.comic.ComicListViewModel;

import app.livedata.AppPreferences;

import app.nav.PreferencesKt;

import app.navigation.ReaderDestination;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.InterstitialAdManager;
import com.google.android.gms.ads.internal.LoadedAd;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ChapterClickListener implements View.OnClickListener {

    public final ChapterFragment owner;
    public final Chapter chapter;
    /**
     * Index of the chapter in the list; the reader receives it, and it is compared with the saved
     * progress.
     */
    public final int position;
    public final ChapterViewHolder holder;

    public ChapterClickListener(ChapterFragment owner, Chapter chapter, int position, ChapterViewHolder holder) {
        this.owner = owner;
        this.chapter = chapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The reader gets the chapter, the comic and this position as bundle arguments; all the
        // bookkeeping below runs after this request.
        owner.getViewModel().navigateTo(ReaderDestination.INSTANCE, BundleKt.bundleOf(new Pair[]{new Pair<>("ArgumentChapter", chapter), new Pair<>("ArgumentComic", owner.getComic()), new Pair<>("ArgumentChapterPosition", position)}), false);

        // a comic's rating is increased only once
        Comic ratedComic = owner.getComic();
        // The flag keyed by the comic id is set only after the remote increment succeeds, so a
        // failed write leaves it false and a later click tries again.
        if (!PreferencesKt.getBoolean(ratedComic.getId(), false)) {
            // The write runs on the IO dispatcher in GlobalScope, so it does not run on the click
            // thread.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IncreaseRatingAction(ratedComic, null));
        }

        String readKey = owner.getComic().getId() + "_Read";
        Integer lastRead = null;
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            // Progress is stored under "DuBiReader" + comic id + "_Read", so for id "x42" the key
            // is "DuBiReaderx42_Read". The default of -1 means no chapter has been opened yet, so
            // position 0 still counts as new.
            lastRead = preferences.getInt("DuBiReader" + readKey, -1);
        }
        // Only a higher position is written, so the stored value is the highest chapter index ever
        // opened, and reopening an earlier chapter skips everything below.
        if (lastRead.intValue() < position) {
            String writeKey = owner.getComic().getId() + "_Read";
            SharedPreferences writePreferences = AppPreferences.sharedPreferences;
            if (writePreferences != null) {
                SharedPreferences.Editor editor = writePreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putInt("DuBiReader" + writeKey, position);
                    if (updatedEditor != null) {
                        // apply writes in the background without blocking the click.
                        updatedEditor.apply();
                    }
                }
            }

            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null && activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                ComicListViewModel comicListViewModel = mainActivity.getViewModel();
                // The ad counter is read through the view model's delegated property at index 1 of
                // its property table.
                Integer adsCount = (Integer) comicListViewModel.adsCountDelegate.getValue(comicListViewModel, ComicListViewModel.delegatedProperties[1]);
                // An ad is considered only when the counter is a multiple of 5: a count of 10
                // passes and a count of 11 does not.
                if (adsCount.intValue() % 5 == 0) {
                    InterstitialAd interstitialAd = mainActivity.interstitialAd;
                    if (interstitialAd != null) {
                        InterstitialAdManager adManager = interstitialAd.manager;
                        // Stays false unless a loaded ad reports that it is ready, so a missing ad
                        // or a remote failure skips showing one.
                        boolean loaded = false;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            LoadedAd remoteAd = adManager.loadedAd;
                            if (remoteAd != null) {
                                loaded = remoteAd.isReady();
                            }
                        } catch (RemoteException e) {
                            AdsLog.warn("#007 Could not call remote method.", e);
                        }
                        if (loaded) {
                            interstitialAd.show();
                            // The counter is read again and incremented only after an ad is shown,
                            // so a count of 10 becomes 11.
                            Integer currentCount = (Integer) comicListViewModel.adsCountDelegate.getValue(comicListViewModel, ComicListViewModel.delegatedProperties[1]);
                            Integer nextCount = currentCount.intValue() + 1;
                            comicListViewModel.adsCountDelegate.setValue(comicListViewModel, ComicListViewModel.delegatedProperties[1], nextCount);
                        }
                    }
                }
            }

            // Restyles this row's subtitle as read; this happens only in the higher-position
            // branch.
            holder.binding.subtitleText.setBackgroundResource(R.drawable.background_chapter_read);
        }
    }
}
