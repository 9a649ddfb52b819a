/*
 * Screen state holding a chip's text and whether that chip is selected.
 */
package ru.telvoro.torterix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Lets Compose treat instances as stable when it decides whether to skip recomposition.
 */
@Immutable
data class CalviRiaTransactionsState(
    val chipText: String,
    val isChipSelected: Boolean
) : CoreViewState {
    companion object {
        /**
         * Starting value with empty chip text and the chip unselected.
         */
        val Initial = CalviRiaTransactionsState(
            chipText = "",
            isChipSelected = false,
        )
    }
}
