/*
 * Immutable view state with a loading flag and a flag recording a failed check that the end date
 * is in the past.
 */
package ru.telvoro.valnovia.presentation.model.foreignextdoc

import ru.telvoro.core.mvvm.CoreViewState

public data class ForeignExtendingDocState(
    val isLoading: Boolean,
    val didEndDatePastValidationFailed: Boolean
) : CoreViewState {
    public companion object {
        /**
         * Starting value, with nothing loading and no failed check.
         */
        public val Initial: ForeignExtendingDocState = ForeignExtendingDocState(
            isLoading = false,
            didEndDatePastValidationFailed = false,
        )
    }
}
