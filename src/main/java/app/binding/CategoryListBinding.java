/*
 * Binds a layout made of a ConstraintLayout root, a RecyclerView and a custom TextView, with no
 * variables or bound expressions. The constructor passes the list and text view to the
 * RecyclerTitleBinding base, stores this binding on the root and marks it dirty. executeBindings
 * then only clears that mark, so no view is ever changed by binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

public class CategoryListBinding extends RecyclerTitleBinding {

  /**
   * Maps the list and title view ids to slots 1 and 2 of the array that mapBindings fills; slot 0
   * is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryList, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public CategoryListBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CategoryListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
            , (TextView) bindings[2]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // One bit is enough because there are no variables; any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
