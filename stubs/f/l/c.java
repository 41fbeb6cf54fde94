/*
 * Stand-in for the data-binding runtime: the layout-to-binding mapper, under the short names that
 * the app's mapper overrides. a() lists the mappers this one depends on, b() and c() build the
 * binding for a layout's root view or views, d() gives the layout id for a root tag.
 */
package f.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class c {

    public List<c> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(d_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId);

    public abstract int d(String tag);
}
