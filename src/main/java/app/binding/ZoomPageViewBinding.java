/*
 * Loads one chapter page into a GestureImageView that is itself the layout root. The setters store
 * the chapter or page number, set their dirty bit and request a rebind. executeBindings takes and
 * clears the flags, builds the page URL from the chapter and passes it to loadUrl. The first bind,
 * bit 0x4, also triggers a load, so the image receives a null URL until a chapter is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alexvasilkov.gestures.views.GestureImageView;
import app.util.ImageViewsKt;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Chapter;

public class ZoomPageViewBinding extends ZoomPageBinding {

  // bit 0x1: page number changed, 0x2: chapter changed, 0x4: initial bind
  public long mDirtyFlags = -1L;

  public ZoomPageViewBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    // One slot: the image at index 0 is also the root, so there is no separate root field.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, null, null));
  }

  private ZoomPageViewBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (GestureImageView) bindings[0]
    );
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Same ids as PageItemImageBinding: 3 is the page number and 1 the chapter.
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
      // Copied and reset under the lock, so a setter that runs during the pass sets its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chapterUrlPageNumber = null;
    int pageNumberUnboxed = 0;
    java.lang.Integer pageNumber = this.pageNumber;
    com.ralvafen.dubireader.model.Chapter chapter = this.chapter;

    // Example: if setChapter and then setPageNumber(2) both run before a pass, the flags are 0x3
    // and one pass loads chapter.url(2); a null page number falls back to url(0).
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
