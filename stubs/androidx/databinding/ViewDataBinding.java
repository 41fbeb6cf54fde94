/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves. It keeps
 * a layout's root, maps the layout's views into the slots each binding reads (the root tagged
 * "layout/<name>_0", views without an id tagged "binding_N", views with an id through the
 * binding's viewsWithIds), runs executeBindings at once on each requested rebind, and observes
 * the LiveData a binding registers in a local field slot. The bindings call some members by their
 * full names and some by short ones (mapBindings/k, bind/c, requestRebind/o, executeBindings/e,
 * hasPendingBindings/h, onFieldChange/l, notifyPropertyChanged/b, registerTo/n); both answer.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralvafen.dubireader.R;

import f.l.e_2;

public abstract class ViewDataBinding {

    /** Creates the listener that observes a LiveData held in a local field slot. */
    public static final d_2 o = LiveDataListener::new;

    /** The listeners of the local field slots. */
    protected final g_2[] e;

    /** Set while a LiveData is being registered, so its first delivery doesn't rebind. */
    protected boolean l;

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.e = new g_2[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** The binding of a bound layout's root, or null. */
    public static ViewDataBinding g(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return (T) e_2.a.b((f.l.d_2) bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T c(Object bindingComponent, View view, int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    public static Object[] k(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (g(view) != null) {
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

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean h() {
        return hasPendingBindings();
    }

    public void executeBindings() {
    }

    public void e() {
        executeBindings();
    }

    public void executePendingBindings() {
        if (h()) {
            e();
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void o() {
        requestRebind();
    }

    /** No property callbacks are registered in this app, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean l(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** Observes observable in slot localFieldId through a listener made by creator. */
    protected void n(int localFieldId, Object observable, d_2 creator) {
        if (observable == null) {
            return;
        }
        g_2 listener = e[localFieldId];
        if (listener == null) {
            listener = creator.a(this, localFieldId);
            e[localFieldId] = listener;
        }
        listener.a();
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!l && l(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public interface d_2 {
        g_2 a(ViewDataBinding binding, int localFieldId);
    }

    /** A slot's listener: c is the observed object, a() stops observing it. */
    public abstract static class g_2 {
        final ViewDataBinding binding;
        final int localFieldId;
        public Object c;

        g_2(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        abstract void setTarget(Object target);

        public abstract boolean a();
    }

    private static final class LiveDataListener extends g_2 implements Observer<Object> {

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void setTarget(Object target) {
            c = target;
            ((LiveData<?>) target).observeForever(this);
        }

        @Override
        public boolean a() {
            if (c == null) {
                return false;
            }
            ((LiveData<?>) c).removeObserver(this);
            c = null;
            return true;
        }

        @Override
        public void onChanged(Object value) {
            binding.handleFieldChange(localFieldId, c, 0);
        }
    }
}
