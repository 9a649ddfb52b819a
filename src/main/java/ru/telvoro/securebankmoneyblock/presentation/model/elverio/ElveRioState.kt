/*
 * Represents the screen as general loading, dispute loading or loaded content, and is marked
 * Stable for Compose.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.elverio

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ElveRioState : CoreViewState {

    data object Loading : ElveRioState

    data object DisputeLoading : ElveRioState

    /**
     * With the defaults, content has no blocked-cards text and the dispute widget is hidden.
     */
    data class Content(
        val blockedCardsString: String? = null,
        val showDisputeWidget: Boolean = false,
    ) : ElveRioState
}
