/*
 * Abstract base holding the comic detail screen's views and its two bound variables, a Comic and a
 * ChapterViewModel. ComicDetailFragmentBinding passes in the views it has mapped and implements
 * both setters, which store the value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ChapterViewModel;

import com.ralvafen.dubireader.model.Comic;
import com.ralvafen.dubireader.views.TextView;

public abstract class ComicDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Null by default; the subclass's executeBindings reads it to fill the text views and the cover
   * image.
   */
  public Comic comic;

  /**
   * The subclass reads this only when the preview image is clicked, not while binding.
   */
  public ChapterViewModel handler;

  public ComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, ImageView previewImage, TextView categoryView,
      RecyclerView chapterList, TextView descriptionView, TextView nameView,
      ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.previewImage = previewImage;
    this.categoryView = categoryView;
    this.chapterList = chapterList;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.coverImage = coverImage;
  }

  public abstract void setComic(@Nullable Comic comic);

  public abstract void setHandler(@Nullable ChapterViewModel handler);
}
