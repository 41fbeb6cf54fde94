/*
 * Opens the comic list for the tapped category by asking the category view model to navigate, with
 * the category name as the only argument.
 */
package app.ui.category;

import android.view.View;

import androidx.core.os.BundleKt;

import app.navigation.ComicListDestination;

import com.ralvafen.dubireader.category.CategoryFragment;

import kotlin.Pair;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryFragment owner;
    public final String category;

    public CategoryClickListener(CategoryFragment owner, String category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        CategoryViewModel viewModel = owner.getViewModel();
        ComicListDestination destination = ComicListDestination.INSTANCE;
        Pair[] argumentsDestination = new Pair[]{
                new Pair<>("ArgumentCategory", category)
        };
        // The false flag is passed unchanged to navigateTo.
        viewModel.navigateTo(destination, BundleKt.bundleOf(argumentsDestination), false);
    }
}
