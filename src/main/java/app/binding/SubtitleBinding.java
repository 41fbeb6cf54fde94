/*
 * Concrete subtitle binding with nothing to bind. The constructor maps the one view, attaches
 * itself to the root view and marks a single initial pass, and that pass only clears the flag.
 * onFieldChange always reports no change.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

public class SubtitleBinding extends SubtitleBaseBinding {
	/**
	 * Replaced by 0x1 in the constructor body, which runs after this initializer.
	 */
	public long mDirtyFlags = -1L;

	public SubtitleBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	private SubtitleBinding(DataBindingComponent bindingComponent, View root, Object boundVariables[]) {
		super(bindingComponent, root, 0
				, (TextView) boundVariables[0]
		);
		this.subtitleText.setTag(null);
		// Registering under R.id.dataBinding lets the binding be found again from its root view.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Nothing is bound by expression, so executeBindings() only clears the initial-bind bit and
	 * hasPendingBindings() turns false after the first pass.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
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

}
