package app.ui.category;

import androidx.lifecycle.MutableLiveData;

import com.ralvafen.dubireader.model.Comic;

import f.q.a0;

import app.base.BaseNavigationViewModel;

import app.nav.HandleDelegate;

import java.util.List;

import k.s.c.q;
import kotlin.reflect.KProperty;

public final class CategoryViewModel extends BaseNavigationViewModel<CategoryState> {

    public CategoryViewModel(a0 handle) {
        this.comicsDelegate = new HandleDelegate<>(handle, null, null);
    }

    /**
     * properties[0] names "comics"; getComics passes it to the delegate, so index and name must
     * stay in step.
     */
    public static final KProperty[] properties = new KProperty[]{
            new q(CategoryViewModel.class, "comics", "getComics()Landroidx/lifecycle/MutableLiveData;", 0)
    };

    public final k.t.a comicsDelegate;

    public final MutableLiveData<List<Comic>> getComics() {
        // Unchecked cast: the stored value must be a MutableLiveData of comics.
        return (MutableLiveData) comicsDelegate.a(this, properties[0]);
    }
}
