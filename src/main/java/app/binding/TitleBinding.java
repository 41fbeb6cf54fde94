package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

/**
 * The layout has a single slot, and it is the root itself: the title TextView.
 */
public class TitleBinding extends TitleBaseBinding {
	public long mDirtyFlags = -1L;

	public TitleBinding(f.l.d_2 bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null));
	}
	private TitleBinding(f.l.d_2 bindingComponent, View root, Object boundVariables[]) {
		super(bindingComponent, root, 0
				, (TextView) boundVariables[0]
		);
		this.titleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		o();
	}

	/**
	 * Nothing is bound by expression, so e() only clears the initial-bind bit and h() turns false
	 * after the first pass.
	 */
	@Override
	public void e() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean h() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean l(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
