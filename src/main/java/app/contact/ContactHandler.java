/*
 * A view model that reads and writes one boolean preference, the reader's direction, through
 * PreferencesKt; when the key was never written it reads as vertical. The SavedStateHandle it
 * receives is not kept.
 */
package app.contact;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseNavigationViewModel;
import app.base.ViewState;
import app.nav.PreferencesKt;

/**
 * The setting screen's view model: the contact links act through it, and it keeps the reader's
 * direction in the preferences.
 */
public final class ContactHandler extends BaseNavigationViewModel<ViewState> {

    /** The preference that makes the reader page horizontally; vertical when false. */
    public static final String READER_HORIZONTAL = "ReaderHorizontal";

    public ContactHandler(SavedStateHandle handle) {
    }

    public boolean isHorizontal() {
        return PreferencesKt.getBoolean(READER_HORIZONTAL, false);
    }

    public void setHorizontal(boolean horizontal) {
        PreferencesKt.putBoolean(READER_HORIZONTAL, horizontal);
    }
}
