/*
 * Abstract base for a title row binding. It holds the title text view supplied by its subclass and
 * declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.views.TextView;

public abstract class TitleBaseBinding extends ViewDataBinding {
	public static final int defaultVariant = 0;

	// views
	public final TextView titleText;

	public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView titleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
	}

}
