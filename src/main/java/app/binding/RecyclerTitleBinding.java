/*
 * Abstract base exposing the RecyclerView of a list-with-title layout to CategoryListBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.dubireader.views.TextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

  /**
   * Filled by CategoryListBinding from mapped slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
