/*
 * Abstract base for a layout with an icon, a comic RecyclerView and a title, plus one
 * CategoryViewModel variable, listItem. ComicListFragmentBinding supplies the views and implements
 * setListItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryViewModel;

import com.ralvafen.dubireader.views.TextView;

public abstract class ComicListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView comicList;

  @NonNull
  public final TextView title;

  /**
   * Null by default; the subclass reads it only when the icon is clicked.
   */
  public CategoryViewModel listItem;

  public ComicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView comicList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.comicList = comicList;
    this.title = title;
  }

  public abstract void setListItem(@Nullable CategoryViewModel listItem);
}
