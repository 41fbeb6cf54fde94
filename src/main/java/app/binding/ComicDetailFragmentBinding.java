/*
 * Binds a Comic and a ChapterViewModel to the comic detail layout. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only what the set bits cover. A comic change or the
 * first bind fills the name, category and description, hides an absent description and loads the
 * preview URL into the cover image through Coil. The handler is pushed to no view: the preview
 * image's click listener reads it when clicked and calls navigateBack.
 */
package app.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseNavigationViewModel;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import app.chapter.ChapterViewModel;
import app.ui.listener.PositionClickListener;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Comic;
import com.ralvafen.dubireader.views.TextView;

import java.util.Arrays;
import java.util.List;

public class ComicDetailFragmentBinding extends ComicDetailBinding implements PositionClickListener.OnItemClickListener {

  /**
   * Only the chapter list and ads container are looked up by id, at slots 6 and 7. Slot 0 is the
   * root and slots 1 to 5 are the views whose tags the constructor resets.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chapterList, 6);
    sViewsWithIds.put(R.id.adsContainer, 7);
  }

  @NonNull
  public final ConstraintLayout root;

  /**
   * Forwards clicks to onItemClick with source id 1; it is attached to previewImage only on the
   * full rebind.
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  // bit 0x1: comic changed, 0x2: handler changed, 0x4: initial bind
  public long mDirtyFlags = -1L;

  public ComicDetailFragmentBinding(@Nullable final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ComicDetailFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
    );
    this.previewImage.setTag(null);
    this.categoryView.setTag(null);
    this.descriptionView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.nameView.setTag(null);
    this.coverImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 alone stands for a full rebind. executeBindings tests 0x5 for the comic views and
        // 0x4 for the click listener, so both are refreshed.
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
    // Id 2 is the comic and id 4 the handler; any other id returns false so the caller knows
    // nothing was set.
    if (2 == variableId) {
      setComic((Comic) variable);
    }
    else if (4 == variableId) {
      setHandler((ChapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setComic(@Nullable Comic Comic) {
    this.comic = Comic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable ChapterViewModel Handler) {
    this.handler = Handler;
    synchronized(this) {
      // 0x2 only keeps hasPendingBindings true. executeBindings never tests it, because the
      // handler is read at click time.
      mDirtyFlags |= 0x2L;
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
    Comic comic = this.comic;
    // Nonzero when the comic changed (0x1) or on a full rebind (0x4).
    long comicDirty = dirtyFlags & 0x5L;
    String comicDescription = null;
    String comicName;
    SpannableStringBuilder descriptionText;
    String comicPreview;
    boolean descriptionNull;
    SpannableStringBuilder categoryText;
    if (comicDirty != 0) {
        if (comic != null) {
            comicPreview = comic.getPreview();
            comicName = comic.getName();
            descriptionText = comic.description();
            categoryText = comic.category();
            comicDescription = comic.getDescription();
        } else {
            comicPreview = null;
            comicName = null;
            descriptionText = null;
            categoryText = null;
        }
        // A null comic also leaves comicDescription null, so a missing comic counts as a missing
        // description.
        descriptionNull = comicDescription == null;
        if (comicDirty != 0) {
            if (descriptionNull) {
                // 0x20 and 0x40 live only in this pass's local copy and record whether the
                // description was non-null; they never reach mDirtyFlags.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
    } else {
        comicPreview = null;
        categoryText = null;
        comicName = null;
        descriptionText = null;
        descriptionNull = false;
    }
    // Only a non-null description is compared with the empty string; the null case is folded in
    // below.
    boolean descriptionMissing = (dirtyFlags & 0x20L) != 0 && "".equals(comicDescription);
    long visibilityDirty = dirtyFlags & 0x5L;
    int descriptionVisibility;
    // Example: setComic with a comic whose description is null gives dirty flags 0x1,
    // descriptionNull true and descriptionMissing true, so the view becomes GONE. A non-empty
    // description leaves it VISIBLE.
    if (visibilityDirty != 0) {
        if (descriptionNull) {
            descriptionMissing = true;
        }
        if (visibilityDirty != 0) {
            dirtyFlags |= descriptionMissing ? 0x10L : 0x8L;
        }
        // hide the description when it is null or empty
        if (descriptionMissing) {
            descriptionVisibility = View.GONE;
        } else {
            descriptionVisibility = View.VISIBLE;
        }
    } else {
        descriptionVisibility = View.VISIBLE;
    }
    // Attached once, on the full rebind; the listener reads the handler lazily, so a new handler
    // needs no new listener.
    if ((dirtyFlags & 0x4L) != 0) {
        this.previewImage.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.categoryView, categoryText);
        TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        this.descriptionView.setVisibility(descriptionVisibility);
        TextViewBindingAdapter.setText(this.nameView, comicName);
        ImageView coverImage = this.coverImage;
        // Corner radius in pixels from the _3sdp dimension. The transformation below applies it to
        // the top-left and top-right corners only.
        float cornerRadius = coverImage.getResources().getDimension(R.dimen._3sdp);
        Context context = coverImage.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = coverImage.getContext();
        ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
        // A null preview, which includes the null-comic case, makes Coil show the fallback
        // drawable; a failed load shows the same placeholder.
        request.data(comicPreview);
        request.target(coverImage);
        request.placeholder(R.drawable.vertical_placeholder);
        request.error(R.drawable.vertical_placeholder);
        request.fallback(R.drawable.vertical_placeholder);
        Transformation[] transformations = {new RoundedCornersTransformation(cornerRadius, cornerRadius, 0.0F, 0.0F)};
        List list = Arrays.asList(transformations);
        request.transformations(list);
        request.crossfade(true);
        request.bitmapConfig(Bitmap.Config.ARGB_8888);
        imageLoader.enqueue(request.build());
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View view) {
    // Read at click time, so a handler set after binding still gets clicks; with none set the
    // click does nothing.
    BaseNavigationViewModel handler = this.handler;
    if (handler != null) {
        handler.navigateBack();
    }
  }
}
