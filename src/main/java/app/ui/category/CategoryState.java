/*
 * Base type for the states of the category screen, used by CategoryViewModel.
 */
package app.ui.category;

import app.base.ViewState;

public abstract class CategoryState implements ViewState {

}
