/*
 * Holds the others widget in one of three states: loading, empty, or content with a list of items.
 */
package ru.telvoro.loandetails.presentation.model.widgets

import collections.StableList
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel

sealed interface LoanOthersWidgetState {
    data object Loading : LoanOthersWidgetState

    /**
     * Empty is its own state, so it is a different value from a Content whose list is empty.
     */
    data object Empty : LoanOthersWidgetState

    /**
     * isDocumentsLoading defaults to false.
     */
    data class Content(
        val items: StableList<LoanOthersItemModel>,
        val isDocumentsLoading: Boolean = false
    ) : LoanOthersWidgetState
}
