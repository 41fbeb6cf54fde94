package app.comic;

import com.ralvafen.dubireader.model.Comic;

import app.base.BaseNavigationViewModel;
import app.livedata.PendingLiveData;
import app.nav.HandleDelegate;

import f.q.a0;
import f.q.s;
import f.q.u;

import java.util.List;
import java.util.Objects;

import k.s.c.j_2;
import k.s.c.m_2;
import k.s.c.q;
import k.s.c.v;
import k.w.g_2;

public final class ComicListViewModel extends BaseNavigationViewModel<ComicViewModelBase> {
    public static final g_2[] $$delegatedProperties;
    public final k.t.b adsCountDelegate;
    public final PendingLiveData<List<Comic>> comics = new PendingLiveData<>();
    public final k.t.a stateDelegate;

    public ComicListViewModel(a0 handler) {
        j_2.e(handler, "handler");
        this.stateDelegate = new HandleDelegate<>(handler, null, null);
        PendingLiveData pendingLiveData = this.comics;
        // Reads the value delegated for $$delegatedProperties[0], the "_comics" property.
        u source = (u) ((HandleDelegate) this.stateDelegate).a(this, $$delegatedProperties[0]);
        ComicsObserver observer = new ComicsObserver<>(this.comics);
        // add the saved comics LiveData as a source of the pending LiveData
        s.a sourceEntry = new s.a<>(source, observer);
        // The same source may be added again only with the same observer; a different observer
        // throws.
        s.a existing = (s.a) pendingLiveData.l.g(source, sourceEntry);
        if (!(existing == null || existing.b == observer)) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        } else if (!(existing != null || pendingLiveData.c_3 <= 0)) {
            sourceEntry.a();
        }
        // Writes 0 through the delegate under the name "adsCount" every time this view model is
        // built.
        this.adsCountDelegate = new HandleProperty(handler, null);
        Integer initialAdsCount = 0;
        ((HandleProperty) this.adsCountDelegate).b(this, $$delegatedProperties[1], initialAdsCount);
    }

    static {
        // Index order is relied on: [0] is "_comics" and [1] is "adsCount", as the constructor
        // reads them.
        g_2[] properties = new g_2[2];
        q comicsProperty = new q(ComicListViewModel.class, "_comics", "get_comics()Landroidx/lifecycle/MutableLiveData;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = comicsProperty;
        properties[1] = new m_2(ComicListViewModel.class, "adsCount", "getAdsCount()Ljava/lang/Integer;", 0);
        $$delegatedProperties = properties;
    }
}
