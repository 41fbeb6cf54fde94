/*
 * Abstract base exposing the RecyclerView of a list-with-title layout to ListTitleLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.dubireader.views.TextView;

public abstract class ListTitleBinding extends ViewDataBinding {

  /**
   * Filled by the subclass from mapped slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
