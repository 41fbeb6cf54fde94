/*
 * Data binding for a shimmer layout with no variables and no expressions. The public constructor
 * maps the layout into the slot array; the private one takes the root frame from slot 0, stores
 * this binding on the root and asks for one rebind. executeBindings then only clears the dirty
 * bit, and onFieldChange always returns false because nothing is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

/**
 * Binds a frame whose only other view, the name text, is found by id into slot 1, so the bound
 * array has 2 slots.
 */
public class ComicShimmerBinding extends EmptyBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    /**
     * Starts with every bit set; the constructor narrows it to the initial-bind bit 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameRoot;

    public ComicShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ComicShimmerBinding(DataBindingComponent bindingComponent, View root, Object boundVariables[]) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[1]
            );
        this.frameRoot = (FrameLayout) boundVariables[0];
        // Only the root tag is cleared here; the name view is reached by its id.
        this.frameRoot.setTag(null);
        // Stored under its own key, so a binding lookup on the root view finds this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial-bind bit keeps hasPendingBindings true until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so executeBindings() only clears the initial-bind bit and
     * hasPendingBindings() is false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in the constructor and in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
