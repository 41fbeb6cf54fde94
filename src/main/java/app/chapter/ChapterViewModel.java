package app.chapter;

import androidx.lifecycle.MutableLiveData;

import com.ralvafen.dubireader.model.Chapter;

import f.q.a0;

import app.base.BaseNavigationViewModel;

import app.nav.HandleDelegate;

import java.util.List;

import k.s.c.q;
import kotlin.reflect.KProperty;

public final class ChapterViewModel extends BaseNavigationViewModel<ChapterState> {

    public ChapterViewModel(a0 handle) {
        this.chaptersDelegate = new HandleDelegate<>(handle, null, null);
    }

    /**
     * properties[0] names "chapters"; getChapters passes it to the delegate, so index and name
     * must stay in step.
     */
    public static final KProperty[] properties = new KProperty[]{
            new q(ChapterViewModel.class, "chapters", "getChapters()Landroidx/lifecycle/MutableLiveData;", 0)
    };

    public final k.t.a chaptersDelegate;

    public final MutableLiveData<List<Chapter>> getChapters() {
        // Unchecked cast: the stored value must be a MutableLiveData of chapters.
        return (MutableLiveData) chaptersDelegate.a(this, properties[0]);
    }
}
