package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ChapterViewModel;

import com.ralvafen.dubireader.views.TextView;

/**
 * Base for the reader screen with a cover, page list, three text views and an ad container.
 */
public abstract class ReaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout adsContainer;

  public ChapterViewModel viewModel;

  /**
   * Views are assigned in parameter order, and subclasses must pass them in this order.
   */
  public ReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, RecyclerView pageList, TextView title, TextView author,
      TextView subtitle, FrameLayout adsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.pageList = pageList;
    this.title = title;
    this.author = author;
    this.subtitle = subtitle;
    this.adsContainer = adsContainer;
  }

  /**
   * Subclasses store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable ChapterViewModel viewModel);
}
