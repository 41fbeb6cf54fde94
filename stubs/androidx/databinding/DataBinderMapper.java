/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves: the
 * layout-to-binding mapper that the app's mapper extends. collectDependencies lists the mappers
 * this one depends on, getDataBinder builds the binding for a layout's root view or views, and
 * getLayoutId gives the layout id for a root tag.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);
}
