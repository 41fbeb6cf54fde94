/*
 * Binds a CategoryViewModel to the comic list layout so that tapping the icon navigates back.
 * setListItem stores the model, sets bit 0x1 and requests a rebind. executeBindings only attaches
 * the icon's click listener, and only on the full rebind flagged by 0x2. onItemClick reads the
 * model at click time, so changing it needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseNavigationViewModel;
import app.ui.category.CategoryViewModel;
import app.ui.listener.PositionClickListener;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

public class ComicListFragmentBinding extends ComicListBinding implements PositionClickListener.OnItemClickListener {

  /**
   * Slot 0 is the root, 1 the icon, 2 the list and 3 the title; only slots 2 and 3 are found by
   * id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comicList, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public final android.view.View.OnClickListener clickListener;

  // bit 0x1: list item changed, 0x2: initial bind
  public long mDirtyFlags = -1L;

  public ComicListFragmentBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ComicListFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
    );
    this.icon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 marks the full rebind, the only case in which the click listener is attached.
        mDirtyFlags = 0x2L;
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
    // Id 4 is listItem; any other id returns false.
    if (4 == variableId) {
      setListItem((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListItem(@Nullable CategoryViewModel ListItem) {
    this.listItem = ListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 alone changes no view, so in that case the pass only clears the flags.
    if ((dirtyFlags & 0x2L) != 0) {
        this.icon.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View view) {
    // The CategoryViewModel is used through BaseNavigationViewModel here; a null model makes the
    // click a no-op.
    BaseNavigationViewModel listItem = this.listItem;
    if (listItem != null) {
        listItem.navigateBack();
    }
  }
}
