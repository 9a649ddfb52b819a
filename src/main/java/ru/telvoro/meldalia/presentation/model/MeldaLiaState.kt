/*
 * The screen's three render states: content holding the replenishment list, an error, or a
 * skeleton placeholder.
 */
package ru.telvoro.meldalia.presentation.model

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface MeldaLiaState : CoreViewState {
    data class Content(
        val replenishments: StableList<ReplenishmentModel>,
    ) : MeldaLiaState

    data object Error : MeldaLiaState

    data object Skeleton : MeldaLiaState
}
