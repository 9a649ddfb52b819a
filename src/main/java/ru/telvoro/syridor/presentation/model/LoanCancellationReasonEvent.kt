/*
 * Defines the user actions on the loan cancellation reason screen: retry, close, back, or picking
 * a reason.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoanCancellationReasonEvent : CoreViewEvent {
    data object TryAgainClicked : LoanCancellationReasonEvent
    data object CloseClicked : LoanCancellationReasonEvent
    data object BackClicked : LoanCancellationReasonEvent
    /**
     * Carries the picked reason, typed as the ReasonModel nested in the screen state's Content.
     */
    data class ReasonClicked(
        val reasonModel: LoanCancellationReasonState.Content.ReasonModel
    ) : LoanCancellationReasonEvent
}
