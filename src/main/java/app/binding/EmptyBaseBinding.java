/*
 * Abstract base for a layout binding that keeps no views or variables; its name view argument is
 * discarded.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.views.TextView;

public abstract class EmptyBaseBinding extends ViewDataBinding {
	public EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView name
	) {
		super(bindingComponent, root, localFieldCount);
	}

}
