/*
 * Holds the screen state, a loading flag and the rows to draw.
 */
package ru.telvoro.garlavex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccrualsByInnState(
    val isLoading: Boolean,
    val items: StableList<AccrualsByInnItem>
) : CoreViewState {

    companion object {
        /**
         * Starting state: not loading, with no rows.
         */
        val initial: AccrualsByInnState = AccrualsByInnState(
            false,
            StableList(emptyList())
        )
    }
}
