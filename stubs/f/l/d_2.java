/*
 * Stand-in for the data-binding runtime: the binding component under the short name that the
 * bindings and the layout mapper use.
 */
package f.l;

import androidx.databinding.DataBindingComponent;

public interface d_2 extends DataBindingComponent {
}
