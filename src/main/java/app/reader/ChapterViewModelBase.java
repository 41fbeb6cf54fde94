package app.reader;

import app.base.ViewState;

/**
 * Empty base that serves as the chapter view model's type argument.
 */
public abstract class ChapterViewModelBase implements ViewState {
}
