package app.comic;

import com.ralvafen.dubireader.model.Comic;

import app.base.BaseNavigationViewModel;
import app.livedata.PendingLiveData;
import app.nav.HandleDelegate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ComicListViewModel extends BaseNavigationViewModel<ComicListState> {
    public static final KProperty[] delegatedProperties;
    public final ReadWriteProperty adsCountDelegate;
    public final PendingLiveData<List<Comic>> comics = new PendingLiveData<>();
    public final ReadOnlyProperty stateDelegate;

    public ComicListViewModel(SavedStateHandle handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.stateDelegate = new HandleDelegate<>(handler, null, null);
        PendingLiveData pendingLiveData = this.comics;
        // Reads the value delegated for delegatedProperties[0], the "_comics" property.
        MutableLiveData source = (MutableLiveData) ((HandleDelegate) this.stateDelegate).getValue(this, delegatedProperties[0]);
        ComicsObserver observer = new ComicsObserver<>(this.comics);
        // add the saved comics LiveData as a source of the pending LiveData
        // The same source may be added again only with the same observer; a different observer
        // throws.
        pendingLiveData.addSource(source, observer);
        // Writes 0 through the delegate under the name "adsCount" every time this view model is
        // built.
        this.adsCountDelegate = new HandleProperty(handler, null);
        Integer initialAdsCount = 0;
        ((HandleProperty) this.adsCountDelegate).setValue(this, delegatedProperties[1], initialAdsCount);
    }

    /**
     * Loads the comics of the home list; they arrive on the main thread through comics.
     */
    public final void loadMore() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new HomeComicsLoader(this).load(continuation));
    }

    static {
        // Index order is relied on: [0] is "_comics" and [1] is "adsCount", as the constructor
        // reads them.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl comicsProperty = new PropertyReference1Impl(ComicListViewModel.class, "_comics", "get_comics()Landroidx/lifecycle/MutableLiveData;", 0);
        properties[0] = comicsProperty;
        properties[1] = new MutablePropertyReference1Impl(ComicListViewModel.class, "adsCount", "getAdsCount()Ljava/lang/Integer;", 0);
        delegatedProperties = properties;
    }
}
