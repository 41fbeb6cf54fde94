/*
 * Binds a layout whose only view is a FrameLayout root, with no variables. The constructor maps
 * that single view, clears its tag, stores this binding on the root and marks it dirty.
 * executeBindings just clears the mark.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvafen.dubireader.R;

public class FrameBinding extends PlainBinding {

  @NonNull
  public final FrameLayout frame;

  public long mDirtyFlags = -1L;

  public FrameBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    // One slot and no id map: the root FrameLayout at index 0 is the only view.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0

    );
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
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
    // No variables exist, so nothing is stored and true is returned for every id.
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
