/*
 * Stand-in for the data-binding runtime's DataBindingUtil: sMapper holds the mapper of this app
 * merged with the mappers it depends on, and bind(...) binds a layout's root view.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {

    public static final DataBinderMapper sMapper = new Merged(new com.ralvafen.dubireader.DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    public static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Asks each mapper in turn, the app's first, then those it depends on. */
    private static final class Merged extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();

        Merged(DataBinderMapper mapper) {
            add(mapper);
        }

        /**
         * Unlike the library's merged mapper, which adds each mapper class only once, this adds
         * every dependency it reaches, so a mapper listed twice is asked twice.
         */
        private void add(DataBinderMapper mapper) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }
    }
}
