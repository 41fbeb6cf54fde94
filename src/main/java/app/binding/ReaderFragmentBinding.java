/*
 * Data binding for the reader screen, built on ReaderBinding. The constructor maps the layout into
 * seven slots, hands the views to the base, creates one PositionClickListener that reports back to
 * onItemClick, and requests a first rebind. A bit mask in mDirtyFlags records what changed:
 * setViewModel and changes to the observed chapter name LiveData set bits. executeBindings takes a
 * snapshot of the mask, moves the observer to the current LiveData, attaches the back listener on
 * the first pass and writes the name into the subtitle. Every read and write of the mask holds the
 * binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseNavigationViewModel;
import app.reader.ReaderViewModel;
import app.ui.listener.PositionClickListener;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.TextView;

/**
 * Binds the chapter reader layout. It shows the view model's chapter name in the subtitle, and a
 * back icon click calls navigateBack().
 */
public class ReaderFragmentBinding extends ReaderBinding implements PositionClickListener.OnItemClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id land in slots 3 to 6 of the bound array. Slots 0 to 2 are the
        // root, the back icon and the subtitle.
        sViewsWithIds.put(R.id.imageList, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.previousChapter, 5);
        sViewsWithIds.put(R.id.nextChapter, 6);
    }

    // bit 0: chapter name changed, bit 1: view model set, bit 2: initial bind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    /**
     * The 7 passed here must equal the number of slots, 0 to 6, that the private constructor
     * reads.
     */
    public ReaderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ReaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object boundVariables[]) {
        // The 1 is the count of observed local fields, matching slot 0 in onFieldChange; each cast
        // must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) boundVariables[1]
                , (RecyclerView) boundVariables[3]
                , (TextView) boundVariables[6]
                , (TextView) boundVariables[5]
                , (TextView) boundVariables[2]
                , (FrameLayout) boundVariables[4]
            );
        // These are plain tags; the binding is stored on the root under its own id key a few lines
        // below, which is kept apart from the plain tag.
        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Final, so this same instance serves every rebind.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized(this) {
            // Replaces the all-bits start value with only the initial-bind bit, so the first
            // executeBindings() also attaches the back icon listener.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings so that the initial-bind bit is processed.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to registerTo in executeBindings, and only slot 0 is
        // ever registered.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the chapter name LiveData; no other slot is observed.
                return onChangeViewModelChapterName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChapterName(MutableLiveData viewModelChapterName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other field id is ignored and reports false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps other pending bits, so a name change that arrives during a
                    // pending view model change loses neither.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while executeBindings() runs sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one view model even if setViewModel runs in the
        // meantime.
        ReaderViewModel viewModel = this.viewModel;
        java.lang.String viewModelChapterNameGetValue = null;
        LiveData viewModelChapterName = null;

        // Any of the three bits re-reads the chapter name. Without a view model the name stays
        // null, the slot 0 listener is released and the subtitle is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
                // The delegate is read with the same property reference that getChapterName
                // passes.
                if (viewModel != null) {
                    // read viewModel.chapterName through its delegate
                    viewModelChapterName = (MutableLiveData) viewModel.chapterNameDelegate.getValue(viewModel, ReaderViewModel.delegatedProperties[0]);
                }
            // observe the chapter name LiveData in slot 0, replacing a previously observed instance
            this.mInLiveDataRegisterObserver = true;
            // The finally resets the flag even when releasing or registering throws.
            try {
                ViewDataBinding.CreateWeakListener listenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                if (viewModelChapterName == null) {
                    ViewDataBinding.WeakListener listener = this.mLocalFieldObservers[0];
                    if (listener != null) {
                        // Unregistering stops the old LiveData from marking the name dirty later.
                        listener.unregister();
                    }
                } else {
                    ViewDataBinding.WeakListener[] listeners = this.mLocalFieldObservers;
                    ViewDataBinding.WeakListener listener = listeners[0];
                    if (listener != null) {
                        // Compared by reference, so the same LiveData instance is never registered
                        // twice.
                        if (listener.getTarget() != viewModelChapterName) {
                            ViewDataBinding.WeakListener oldListener = listeners[0];
                            if (oldListener != null) {
                                oldListener.unregister();
                            }
                            // registerTo stores the new listener in slot 0, and later changes come
                            // back through onFieldChange with id 0.
                            registerTo(0, viewModelChapterName, listenerCreator);
                        }
                    } else {
                        registerTo(0, viewModelChapterName, listenerCreator);
                    }
                }
            } finally {
                this.mInLiveDataRegisterObserver = false;
            }

            // A LiveData with no value yet gives null, which clears the subtitle just as a missing
            // view model does.
            if (viewModelChapterName != null) {
                // read viewModel.chapterName.getValue()
                viewModelChapterNameGetValue = (java.lang.String) viewModelChapterName.getValue();
            }
        }
        // The listener object never changes, so it is attached only on the initial bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(this.clickListener);
        }
        // Example: after setViewModel only bit 1 is set (0x2), so the name is read again and the
        // subtitle rewritten, but the click listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelChapterNameGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored because only one listener, id 1, exists. Without a view model
        // the click does nothing.
        BaseNavigationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by the constructor, onFieldChange() or setViewModel() is still
            // waiting for executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ReaderViewModel viewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 alone is enough for executeBindings() to re-read the name from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Tells the binding's property callbacks that a variable changed before the rebind runs.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several changes can merge into
        // one pass.
        requestRebind();
    }

}
