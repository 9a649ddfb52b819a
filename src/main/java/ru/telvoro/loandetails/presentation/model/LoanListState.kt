/*
 * Models the loan list screen as exactly one of four states: loading, loaded content, empty, or
 * error.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface LoanListState : CoreViewState {
    public data object Loading : LoanListState
    /**
     * Content holds the header texts together with the loan cards to render.
     */
    public data class Content(
        val title: String,
        val description: String,
        val toolbarDescription: String,
        val loans: List<LoanCardModel>
    ) : LoanListState
    public data object Empty : LoanListState
    public data object Error : LoanListState
}
