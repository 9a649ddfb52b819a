/*
 * Deeplink entry view state with two display flags, marked Immutable for Compose.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class DeeplinkEntryState(
    val isCircularProgressShown: Boolean,
    val isBackgroundTransparent: Boolean,
) : CoreViewState {
    companion object {
        /**
         * A getter builds a fresh instance on each read, with both flags false; data-class
         * equality makes those instances compare equal.
         */
        val initial: DeeplinkEntryState
            get() = DeeplinkEntryState(
                isCircularProgressShown = false,
                isBackgroundTransparent = false,
            )
    }
}
