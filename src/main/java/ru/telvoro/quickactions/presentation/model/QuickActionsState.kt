/*
 * Screen state: the list models plus tooltip visibility, with a starting state that has no models
 * and the tooltip hidden.
 */
package ru.telvoro.quickactions.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class QuickActionsState(
    val models: List<QuickActionsModel>,
    val showTooltip: Boolean = false,
) : CoreViewState {
    object Initial {
        /**
         * Lets callers write QuickActionsState.Initial() to get that starting state.
         */
        operator fun invoke(): QuickActionsState {
            return QuickActionsState(emptyList())
        }
    }
}
