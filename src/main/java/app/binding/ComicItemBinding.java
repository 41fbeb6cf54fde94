/*
 * Binds a comic card. setComic stores the comic and marks it dirty, and executeBindings later
 * writes the comic's name into the title and asks Coil to load its preview into the cover. The
 * dirty-flag long, synchronized on the binding, links the two: bit 0 comes from setComic, bit 1
 * from the constructor for the first pass.
 */
package app.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.model.Comic;
import com.ralvafen.dubireader.views.TextView;

public class ComicItemBinding extends ComicItemBaseBinding {
	// bit 0: comic set, bit 1: initial bind
	public long mDirtyFlags = -1L;
	// views
	public final CardView cardView;

	public ComicItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}
	/**
	 * Slot 0 is the card, 1 the cover and 2 the title, matching the 3 slots passed to mapBindings.
	 */
	private ComicItemBinding(DataBindingComponent bindingComponent, View root, Object boundVariables[]) {
		super(bindingComponent, root, 0
				, (TextView) boundVariables[2]
				, (ImageView) boundVariables[1]
		);
		this.cardView = (CardView) boundVariables[0];
		this.cardView.setTag(null);
		this.titleText.setTag(null);
		this.coverImage.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Only the initial-bind bit is set, so if setComic has not been called before the
			// first pass, that pass runs with a null comic: an empty title and the fallback cover.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a setComic racing with this pass re-marks its bit
		// for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Comic comic = this.comic;
		java.lang.String comicPreview = null;
		java.lang.String comicName = null;

		// Mask 0x3 covers both bits: flags are 0x2 after the constructor and 0x1 or 0x3 after
		// setComic, and any of these rebinds both views.
		if ((dirtyFlags & 0x3L) != 0) {
			if (comic != null) {
				comicPreview = comic.getPreview();
				comicName = comic.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, comicName);
			// build the cover image request and hand it to the image loader
			ImageView coverImage = this.coverImage;
			Context context = coverImage.getContext();
			ImageLoader imageLoader = Coil.imageLoader(context);
			Context builderContext = coverImage.getContext();
			ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
			requestBuilder.data(comicPreview);
			requestBuilder.target(coverImage);
			requestBuilder.placeholder(R.drawable.vertical_placeholder);
			requestBuilder.error(R.drawable.vertical_placeholder);
			// A null comic or null preview leaves the request without data, so Coil shows this
			// fallback drawable rather than loading anything.
			requestBuilder.fallback(R.drawable.vertical_placeholder);
			requestBuilder.crossfade(true);
			Scale scale = Scale.FILL;
			requestBuilder.scale(scale);
			requestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
			imageLoader.enqueue(requestBuilder.build());
		}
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setComic(Comic comic) {
		this.comic = comic;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		requestRebind();
	}

}
