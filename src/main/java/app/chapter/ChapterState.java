/*
 * Base type for the states of the chapter screen, used by ChapterViewModel.
 */
package app.chapter;

import app.base.ViewState;

public abstract class ChapterState implements ViewState {

}
