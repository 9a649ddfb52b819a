/*
 * Defines the limits screen's three states; Loading and Content both keep a nav bar state, Content
 * adds operation models, Error carries nothing.
 */
package ru.telvoro.mirelix.presentation.model.mirelix

import androidx.compose.runtime.Immutable

import app.util2.ListFormatter

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface MireLixState : CoreViewState {

    data class Content(
        val navBarState: NavBarState,
        val operationModels: ListFormatter<OperationModel>,
    ) : MireLixState

    data class Loading(
        val navBarState: NavBarState,
    ) : MireLixState

    data object Error : MireLixState

    companion object {
        /**
         * The screen starts in Loading with the nav bar's initial state.
         */
        fun initialState(): Loading = Loading(navBarState = NavBarState.initialState())
    }
}
