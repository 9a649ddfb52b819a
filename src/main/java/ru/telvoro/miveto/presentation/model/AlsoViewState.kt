/*
 * Immutable screen state for Also V2, holding flags for update availability, update progress and
 * PelmeNia availability.
 */
package ru.telvoro.miveto.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AlsoViewState(
    val isUpdateAvailable: Boolean,
    val isUpdateInProgress: Boolean,
    /**
     * Доступен ли интернет-звонок.
     */
    val isPelmeNiaAvailable: Boolean,
) : CoreViewState {
    /**
     * Calling Initial() builds a fresh state with all three flags set to false.
     */
    object Initial {
        operator fun invoke() = AlsoViewState(
            isUpdateAvailable = false,
            isUpdateInProgress = false,
            isPelmeNiaAvailable = false,
        )
    }
}
