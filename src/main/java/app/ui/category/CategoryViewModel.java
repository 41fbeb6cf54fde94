/*
 * Holds the comics of a category for its screen and fills the list by running a loader coroutine.
 * The list is reached through a delegate built on the saved-state handle, so getComics returns
 * whatever live data that delegate provides.
 */
package app.ui.category;

import androidx.lifecycle.MutableLiveData;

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

public final class CategoryViewModel extends BaseNavigationViewModel<CategoryState> {

    public CategoryViewModel(SavedStateHandle handle) {
        this.comicsDelegate = new HandleDelegate<>(handle, null, null);
    }

    /**
     * Property reference for "comics", which getComics passes to the delegate to name the property
     * being read.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(CategoryViewModel.class, "comics", "getComics()Landroidx/lifecycle/MutableLiveData;", 0)
    };

    public final ReadOnlyProperty comicsDelegate;

    public final MutableLiveData<List<Comic>> getComics() {
        return (MutableLiveData) comicsDelegate.getValue(this, properties[0]);
    }

    /**
     * Loads the comics of the category; they arrive on the main thread through getComics().
     */
    public final void loadComics(String category) {
        // Runs in GlobalScope on the main dispatcher, so the work is not tied to this view model's
        // lifetime, and each call starts a new loader.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new CategoryComicsLoader(this, category).load(continuation));
    }
}
