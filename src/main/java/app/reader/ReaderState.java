package app.reader;

import app.base.ViewState;

/**
 * Empty base that serves as the reader view model's type argument.
 */
public abstract class ReaderState implements ViewState {
}
