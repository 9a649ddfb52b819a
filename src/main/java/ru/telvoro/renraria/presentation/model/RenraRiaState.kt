/*
 * Screen state: loading, an error with its message, or content holding the ordered UI rows.
 */
package ru.telvoro.renraria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface RenraRiaState : CoreViewState {
    data object Loading : RenraRiaState

    data class Error(val message: String) : RenraRiaState

    data class Content(val uiListItems: List<PribeBexUiModel>) : RenraRiaState
}
