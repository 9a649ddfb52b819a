/*
 * Screen state with a visibility flag and message text; it starts hidden with empty text.
 */
package ru.telvoro.velvelia.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class VelveLiaViewState(
    val isVisible: Boolean,
    val messageText: String,
) : CoreViewState {

    companion object {
        fun provideInitialState(): VelveLiaViewState = VelveLiaViewState(false, "")
    }
}
