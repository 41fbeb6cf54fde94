/*
 * Abstract holder for a comic list item binding: it keeps the title and cover views passed in by a
 * subclass, plus the comic that the subclass stores through setComic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.model.Comic;
import com.ralvafen.dubireader.views.TextView;

public abstract class ComicItemBaseBinding extends ViewDataBinding {
	public static final int defaultVariant = 0;

	// views
	public final TextView titleText;
	public final ImageView coverImage;
	// variables
	public Comic comic;

	public ComicItemBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView titleText
			, ImageView coverImage
	) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.coverImage = coverImage;
	}
	/**
	 * Implementations store the comic and schedule a rebind; the views are refreshed later, not
	 * inside this call.
	 */
	public abstract void setComic(Comic comic);

}
