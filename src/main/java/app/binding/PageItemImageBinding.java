/*
 * Loads one page of a chapter into an ImageView inside a FrameLayout. setChapter and setPageNumber
 * each store their value, set a dirty bit and request a rebind. executeBindings then asks the
 * chapter for the URL of that page and passes it to loadUrl. Either change and the initial bind
 * all fall under the mask 0x7, so any of them reloads the image.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.ImageViewsKt;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Chapter;

public class PageItemImageBinding extends PageItemBinding {

  @NonNull
  public final FrameLayout frame;

  // bit 0x1: page number changed, 0x2: chapter changed, 0x4: initial bind
  public long mDirtyFlags = -1L;

  public PageItemImageBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    // Two slots and no id map: 0 is the frame root and 1 the image.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, null));
  }

  private PageItemImageBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
    );
    this.image.setTag(null);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 lies inside the 0x7 mask, so the first pass loads the image even before any variable
        // is set.
        mDirtyFlags = 0x4L;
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
    // Id 3 is the page number and id 1 the chapter; any other id returns false.
    if (3 == variableId) {
      setPageNumber((Integer) variable);
    }
    else if (1 == variableId) {
      setChapter((Chapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPageNumber(@Nullable Integer PageNumber) {
    this.pageNumber = PageNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setChapter(@Nullable Chapter Chapter) {
    this.chapter = Chapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
    java.lang.String chapterUrlPageNumber = null;
    int pageNumberUnboxed = 0;
    java.lang.Integer pageNumber = this.pageNumber;
    com.ralvafen.dubireader.model.Chapter chapter = this.chapter;

    // Example: pageNumber 5 with a chapter gives chapter.url(5). A null pageNumber becomes 0, and
    // a null chapter leaves the URL null, which is still passed to loadUrl.
    if ((dirtyFlags & 0x7L) != 0) {
        if (pageNumber != null) {
            pageNumberUnboxed = pageNumber.intValue();
        }
        if (chapter != null) {
            chapterUrlPageNumber = chapter.url(pageNumberUnboxed);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewsKt.loadUrl(this.image, chapterUrlPageNumber);
    }
  }
}
