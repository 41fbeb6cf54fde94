package app.comic;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate keyed by the property name; reads go to handler.get and writes to handler.set.
 */
public final class HandleProperty implements ReadWriteProperty {
    public final SavedStateHandle handler;

    public HandleProperty(SavedStateHandle handler, String key) {
        this.handler = handler;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();
        // No default applies; whatever the handle holds for the name is returned.
        Object obj = this.handler.get(key);
        return obj;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();
        this.handler.set(key, value);
    }
}
