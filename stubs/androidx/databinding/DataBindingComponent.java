/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves: the
 * component that generated bindings receive. This app declares no binding adapters of its own, so
 * it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
