/*
 * Abstract marker type that ties comic list states to ViewState.
 */
package app.comic;

import app.base.ViewState;

public abstract class ComicListState implements ViewState {
}
