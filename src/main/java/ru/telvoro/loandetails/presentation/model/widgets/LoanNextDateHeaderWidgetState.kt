/*
 * Describes the next-date header widget as loading, or as content with full and short date
 * strings.
 */
package ru.telvoro.loandetails.presentation.model.widgets

sealed interface LoanNextDateHeaderWidgetState {
    data object Loading : LoanNextDateHeaderWidgetState

    /**
     * Only trustedLoanSubtitle may be null.
     */
    data class Content(
        val nextDateFull: String,
        val nextDateShort: String,
        val trustedLoanSubtitle: String?
    ) : LoanNextDateHeaderWidgetState
}
