/*
 * Holds a comic's chapter list for the chapter screen and fills it by running a loader coroutine.
 * The list is reached through a delegate built on the saved-state handle, so getChapters returns
 * whatever live data that delegate provides.
 */
package app.chapter;

import androidx.lifecycle.MutableLiveData;

import com.ralvafen.dubireader.model.Chapter;
import com.ralvafen.dubireader.model.Comic;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseNavigationViewModel;

import app.nav.HandleDelegate;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ChapterViewModel extends BaseNavigationViewModel<ChapterState> {

    public ChapterViewModel(SavedStateHandle handle) {
        this.chaptersDelegate = new HandleDelegate<>(handle, null, null);
    }

    /**
     * Property reference for "chapters", which getChapters passes to the delegate to name the
     * property being read.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(ChapterViewModel.class, "chapters", "getChapters()Landroidx/lifecycle/MutableLiveData;", 0)
    };

    public final ReadOnlyProperty chaptersDelegate;

    public final MutableLiveData<List<Chapter>> getChapters() {
        return (MutableLiveData) chaptersDelegate.getValue(this, properties[0]);
    }

    /**
     * Parses the comic's chapters; they arrive on the main thread through getChapters().
     */
    public final void loadData(Comic comic) {
        // Runs in GlobalScope on the main dispatcher, so the work is not tied to this view model's
        // lifetime, and each call starts a new loader.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ChaptersLoader(this, comic).load(continuation));
    }
}
