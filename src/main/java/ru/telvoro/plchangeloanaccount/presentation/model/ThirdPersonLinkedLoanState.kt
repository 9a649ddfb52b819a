/*
 * Holds the linked-loan screen state: either content built from ThirdPersonConfirmState condition
 * rows with a loading flag, or a failure message.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface ThirdPersonLinkedLoanState : CoreViewState {

    data class Content(
        val conditions: List<ThirdPersonConfirmState.Content.Condition>,
        val isLoading: Boolean = false,
    ) : ThirdPersonLinkedLoanState

    data class Failure(
        val title: String,
        val subtitle: String?,
    ) : ThirdPersonLinkedLoanState
}
