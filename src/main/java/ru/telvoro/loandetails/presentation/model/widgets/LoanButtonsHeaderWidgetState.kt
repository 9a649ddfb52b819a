/*
 * Represents the header buttons widget as loading, or as content holding its list of header
 * buttons.
 */
package ru.telvoro.loandetails.presentation.model.widgets

import collections.StableList
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel

sealed interface LoanButtonsHeaderWidgetState {
    data object Loading : LoanButtonsHeaderWidgetState

    /**
     * isScheduleLoading defaults to false, so Content built without it reports no schedule load in
     * progress.
     */
    data class Content(
        val headerButtons: StableList<LoanHeaderButtonModel>,
        val isScheduleLoading: Boolean = false
    ) : LoanButtonsHeaderWidgetState
}
