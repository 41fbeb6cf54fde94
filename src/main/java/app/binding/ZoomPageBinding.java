/*
 * Abstract base for a zoomable page: a GestureImageView bound to a Chapter and a page number, with
 * ZoomPageViewBinding implementing the setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.ralvafen.dubireader.model.Chapter;

public abstract class ZoomPageBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final GestureImageView image;

  public Chapter chapter;

  /**
   * Boxed so it can be null; ZoomPageViewBinding treats null as page 0.
   */
  public Integer pageNumber;

  public ZoomPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setChapter(@Nullable Chapter chapter);

  public abstract void setPageNumber(@Nullable Integer pageNumber);
}
