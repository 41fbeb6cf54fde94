/*
 * Binds the main activity layout: a LinearLayout root holding a fragment container and a bottom
 * navigation bar, with no variables. The constructor passes the mapped views to MainLayoutBinding,
 * clears the root's tag, stores this binding on the root and marks it dirty. executeBindings only
 * clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvafen.dubireader.R;

public class MainActivityBinding extends MainLayoutBinding {

  /**
   * Slot 0 is the root container, 1 the navigation host and 2 the bottom navigation bar.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationHost, 1);
    sViewsWithIds.put(R.id.bottomView, 2);
  }

  public long mDirtyFlags = -1L;

  public MainActivityBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainActivityBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base takes bottom navigation, navigation host and then container, so the slots go in as
    // 2, 1, 0.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (LinearLayout) bindings[0]
    );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
