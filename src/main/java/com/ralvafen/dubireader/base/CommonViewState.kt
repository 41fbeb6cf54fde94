/*
 * Sealed set of screen states: show loading, hide loading, or show a message that may be null.
 */
package com.ralvafen.dubireader.base

import androidx.annotation.Keep
import app.base.ViewState

@Keep
sealed class CommonViewState : ViewState {
    @Keep
    object ShowLoading : CommonViewState()
    @Keep
    object HideLoading : CommonViewState()
    @Keep
    data class ShowMessage(val message: CharSequence?) : CommonViewState()
}
