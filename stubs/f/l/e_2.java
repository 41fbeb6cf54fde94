/*
 * Stand-in for the data-binding runtime's DataBindingUtil: a holds the mapper of this app merged
 * with the mappers it depends on, and a(...) binds a layout's root view.
 */
package f.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    public static final c a = new Merged(new com.ralvafen.dubireader.DataBinderMapperImpl());

    private e_2() {
    }

    public static ViewDataBinding a(d_2 bindingComponent, View root, int layoutId) {
        return a.b(bindingComponent, root, layoutId);
    }

    /** Asks each mapper in turn, the app's first, then those it depends on. */
    private static final class Merged extends c {
        private final List<c> mappers = new ArrayList<>();

        Merged(c mapper) {
            add(mapper);
        }

        private void add(c mapper) {
            mappers.add(mapper);
            for (c dependency : mapper.a()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
            for (c mapper : mappers) {
                ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
            for (c mapper : mappers) {
                ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int d(String tag) {
            for (c mapper : mappers) {
                int layoutId = mapper.d(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }
    }
}
