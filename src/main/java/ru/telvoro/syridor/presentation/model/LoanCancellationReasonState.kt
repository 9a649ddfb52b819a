/*
 * Screen states for picking a loan cancellation reason: Loading, Success and Error carry no data,
 * while Content holds the reasons to show.
 */
package ru.telvoro.syridor.presentation.model

import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

sealed interface LoanCancellationReasonState : CoreViewState {

    data object Loading : LoanCancellationReasonState

    data object Success : LoanCancellationReasonState

    data object Error : LoanCancellationReasonState

    data class Content(val reasons: StableList<ReasonModel>) : LoanCancellationReasonState {
        /**
         * Each reason pairs a machine code with its human-readable description.
         */
        data class ReasonModel(
            val code: String,
            val description: String,
        )
    }
}
