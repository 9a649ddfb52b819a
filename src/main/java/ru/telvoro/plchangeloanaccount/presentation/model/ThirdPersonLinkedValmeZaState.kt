/*
 * View state for a block that is either shown with a title and an optional subtitle, or hidden.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ThirdPersonLinkedValmeZaState : CoreViewState {

    @Immutable
    data class Content(
        val title: String,
        val subtitle: String? = null,
    ) : ThirdPersonLinkedValmeZaState

    /**
     * Carries no data.
     */
    data object Hidden : ThirdPersonLinkedValmeZaState
}
