/*
 * Read-only property delegate that returns a MutableLiveData held in a SavedStateHandle, keyed by
 * the delegated property's name. The value therefore lives in the handle and not in the delegate.
 */
package app.nav;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class HandleDelegate<T, V> implements ReadOnlyProperty {
    public final SavedStateHandle handle;
    public final Object initialValue;

    public HandleDelegate(SavedStateHandle handle, String key, Object initialValue) {
        this.handle = handle;
        this.initialValue = initialValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        MutableLiveData result;
        Intrinsics.checkNotNullParameter(thisRef, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(property, "property");
        String name = property.getName();
        // With no initial value, getLiveData returns the stored entry or an empty LiveData. With
        // one, the key is seeded only if the handle holds nothing for it yet.
        if (this.initialValue == null) {
            result = this.handle.getLiveData(name);
        } else {
            result = this.handle.getLiveData(name, this.initialValue);
        }
        Intrinsics.checkNotNullExpressionValue(result, "if (initialValue == null…ateKey, initialValue)\n  }");
        // The handle gives back the same LiveData for the same name, so repeated reads share one
        // instance.
        return result;
    }
}
