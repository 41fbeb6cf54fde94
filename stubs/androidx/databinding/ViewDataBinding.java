/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves. It keeps
 * a layout's root, maps the layout's views into the slots each binding reads (the root tagged
 * "layout/<name>_0", views without an id tagged "binding_N", views with an id through the
 * binding's viewsWithIds), runs executeBindings at once on each requested rebind, and observes
 * the LiveData a binding registers in a local field slot.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralvafen.dubireader.R;

public abstract class ViewDataBinding {

    /** Creates the listener that observes a LiveData held in a local field slot. */
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = LiveDataListener::new;

    /** The listeners of the local field slots. */
    protected final WeakListener[] mLocalFieldObservers;

    /** Set while a LiveData is being registered, so its first delivery doesn't rebind. */
    protected boolean mInLiveDataRegisterObserver;

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** The binding of a bound layout's root, or null. */
    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return (T) DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * includes and bindingComponent are ignored here, so an included layout gets no binding of its
     * own, where the library builds one from includes.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * These bodies do nothing or return false, where the library leaves them abstract for each
     * generated binding to supply.
     */
    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void executeBindings() {
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * The library also skips the rebind while the lifecycle owner is not yet started; here there
     * is no such check.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** No property callbacks are registered in this app, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Observes observable in slot localFieldId through a listener made by listenerCreator. */
    protected void registerTo(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return;
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = listenerCreator.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
        }
        listener.unregister();
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** A slot's listener: getTarget() is the observed object, unregister() stops observing it. */
    public abstract static class WeakListener {
        /**
         * Held strongly here, where the library's listener holds the binding through a weak
         * reference, so a LiveData observed forever keeps the binding reachable until unregister
         * runs.
         */
        final ViewDataBinding binding;
        final int localFieldId;
        Object target;

        WeakListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        public Object getTarget() {
            return target;
        }

        abstract void setTarget(Object target);

        public abstract boolean unregister();
    }

    private static final class LiveDataListener extends WeakListener implements Observer<Object> {

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void setTarget(Object target) {
            // Observes forever whatever the lifecycle, whereas the library observes only through
            // the binding's lifecycle owner, and not at all without one.
            this.target = target;
            ((LiveData<?>) target).observeForever(this);
        }

        @Override
        public boolean unregister() {
            if (target == null) {
                return false;
            }
            ((LiveData<?>) target).removeObserver(this);
            target = null;
            return true;
        }

        @Override
        public void onChanged(Object value) {
            binding.handleFieldChange(localFieldId, target, 0);
        }
    }
}
