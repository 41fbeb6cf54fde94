package app.ui.category;

import android.view.View;

import app.navigation.ComicListDestination;

import kotlin.Pair;

public final class CategoryClickListener implements View.OnClickListener {

    public final Owner owner;
    public final String category;

    public CategoryClickListener(Owner owner, String category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // The view model is read through the outer delegate on every click, not captured when the
        // listener is built.
        CategoryViewModel viewModel = (CategoryViewModel) owner.outer.viewModelDelegate.getValue();
        ComicListDestination destination = ComicListDestination.INSTANCE;
        // The clicked category travels under the key "ArgumentCategory" alongside
        // ComicListDestination.
        Pair[] argumentsDestination = new Pair[]{
                new Pair<>("ArgumentCategory", category)
        };
        h.f.b.c.a.w1(viewModel, destination, f.i.b.c.d(argumentsDestination), false, 4, null);
    }
}
