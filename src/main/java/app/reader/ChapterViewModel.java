package app.reader;

import app.base.BaseNavigationViewModel;
import app.nav.HandleDelegate;

import f.q.a0;

import java.util.Objects;

import k.s.c.j_2;
import k.s.c.q;
import k.s.c.v;
import k.w.g_2;

public final class ChapterViewModel extends BaseNavigationViewModel<ChapterViewModelBase> {
    public static final g_2[] $$delegatedProperties;
    public final k.t.a chapterNameDelegate;

    public ChapterViewModel(a0 handler) {
        j_2.e(handler, "handler");
        // The initial value "" is not null, so HandleDelegate passes true with it rather than
        // false with null.
        this.chapterNameDelegate = new HandleDelegate<>(handler, null, "");
    }

    static {
        g_2[] properties = new g_2[1];
        // The sole entry; its name "chapterName" is the key HandleDelegate looks up.
        q chapterNameProperty = new q(ChapterViewModel.class, "chapterName", "getChapterName()Landroidx/lifecycle/MutableLiveData;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = chapterNameProperty;
        $$delegatedProperties = properties;
    }
}
