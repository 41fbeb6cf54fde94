/*
 * Abstract base for one page image bound to a Chapter and a page number. PageItemImageBinding
 * implements the setters and turns the pair into an image URL.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.model.Chapter;

public abstract class PageItemBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final ImageView image;

  public Chapter chapter;

  /**
   * Boxed so it can be null; the subclass treats null as page 0.
   */
  public Integer pageNumber;

  public PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setChapter(@Nullable Chapter chapter);

  public abstract void setPageNumber(@Nullable Integer pageNumber);
}
