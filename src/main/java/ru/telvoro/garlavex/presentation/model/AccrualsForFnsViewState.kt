/*
 * Defines the screen states: loading, empty, error, or loaded with a list of accrual item models.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class AccrualsForFnsViewState : CoreViewState {
    object LoadingState : AccrualsForFnsViewState()
    /**
     * The empty and error states each wrap their singleton placeholder item, so every state except
     * loading holds values of the adapter item type.
     */
    data class EmptyState(val emptyModel: AccrualsForFnsStatesModel.EmptyModel) : AccrualsForFnsViewState()
    data class ErrorState(val errorModel: AccrualsForFnsStatesModel.ErrorModel) : AccrualsForFnsViewState()
    data class LoadedState(val listEntity: List<AccrualsForFnsStatesModel.AccrualsFnsModel>) : AccrualsForFnsViewState()
}
