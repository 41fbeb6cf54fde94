/*
 * Marker type that bounds the state parameter of MviViewModel.
 */
package app.base;

public interface ViewState {
}
