/*
 * Abstract base for a header row binding. It holds only the header text view passed by its
 * subclass and declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.views.TextView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
	// views
	public final TextView headerText;

	public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView headerText
	) {
		super(bindingComponent, root, localFieldCount);
		this.headerText = headerText;
	}

}
