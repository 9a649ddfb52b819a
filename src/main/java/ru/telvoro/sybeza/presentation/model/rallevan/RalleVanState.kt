/*
 * Closed set of RalleVan screen states: loading, content with expense rows, error and success.
 */
package ru.telvoro.sybeza.presentation.model.rallevan

import ru.telvoro.core.mvvm.CoreViewState

sealed class RalleVanState : CoreViewState {
    data object Loading : RalleVanState()

    /**
     * Expenses default to an empty list, so Content() holds no rows.
     */
    data class Content(
        val expenses: List<AdditionalExpenseModel> = emptyList()
    ) : RalleVanState()

    data object Error : RalleVanState()

    data object Success : RalleVanState()
}
