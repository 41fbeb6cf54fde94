/*
 * Holds the reader screen's views plus one ReaderViewModel variable. A subclass passes the
 * looked-up views to the constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ReaderViewModel;

import com.ralvafen.dubireader.views.TextView;

/**
 * Base for the reader screen with a back icon, page list, three text views and a toolbar.
 */
public abstract class ReaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView nextChapter;

  @NonNull
  public final TextView previousChapter;

  @NonNull
  public final TextView subtitle;

  /**
   * A FrameLayout used as the toolbar container, not a toolbar widget.
   */
  @NonNull
  public final FrameLayout toolBar;

  public ReaderViewModel viewModel;

  public ReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RecyclerView pageList, TextView nextChapter, TextView previousChapter,
      TextView subtitle, FrameLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.pageList = pageList;
    this.nextChapter = nextChapter;
    this.previousChapter = previousChapter;
    this.subtitle = subtitle;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ReaderViewModel viewModel);
}
