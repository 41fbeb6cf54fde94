/*
 * Abstract base for a subtitle row binding. It holds the subtitle text view supplied by its
 * subclass and declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.views.TextView;

public abstract class SubtitleBaseBinding extends ViewDataBinding {
	public static final int defaultVariant = 0;

	// views
	public final TextView subtitleText;

	public SubtitleBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView subtitleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.subtitleText = subtitleText;
	}

}
