/*
 * A view model whose only state is the chapter name, kept as a MutableLiveData through a
 * HandleDelegate over the SavedStateHandle. The static block builds the array of property
 * references before any instance exists. Both getChapterName and the reader binding reach the
 * LiveData by passing delegatedProperties[0] to the delegate.
 */
package app.reader;

import app.base.BaseNavigationViewModel;
import app.nav.HandleDelegate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ReaderViewModel extends BaseNavigationViewModel<ReaderState> {
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty chapterNameDelegate;

    public ReaderViewModel(SavedStateHandle handler) {
        // A null handle throws here, before the delegate is built.
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The initial value "" is not null, so HandleDelegate passes true with it rather than
        // false with null.
        this.chapterNameDelegate = new HandleDelegate<>(handler, null, "");
    }

    /** The name of the chapter shown, as the toolbar's subtitle reads it. */
    public final MutableLiveData<String> getChapterName() {
        return (MutableLiveData) chapterNameDelegate.getValue(this, delegatedProperties[0]);
    }

    static {
        // The array size has to match the number of delegated properties, which is one here.
        KProperty[] properties = new KProperty[1];
        // The sole entry; its name "chapterName" is the key HandleDelegate looks up.
        PropertyReference1Impl chapterNameProperty = new PropertyReference1Impl(ReaderViewModel.class, "chapterName", "getChapterName()Landroidx/lifecycle/MutableLiveData;", 0);
        properties[0] = chapterNameProperty;
        delegatedProperties = properties;
    }
}
