/*
 * Screen states: loading, error, empty or loaded. Error and empty wrap their singleton item model,
 * and loaded holds the list to render.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояния экрана
 */
sealed class GarlaVexViewState : CoreViewState {
    object LoadingState : GarlaVexViewState()
    data class ErrorState(val errorModel: GarlaVexStatesModel.ErrorModel) : GarlaVexViewState()
    data class EmptyState(val emptyModel: GarlaVexStatesModel.EmptyModel) : GarlaVexViewState()
    /**
     * Typed as GarlaVexStatesModel, so this list may also hold EmptyModel or ErrorModel items.
     */
    data class LoadedState(val listEntity: List<GarlaVexStatesModel>) : GarlaVexViewState()
}
