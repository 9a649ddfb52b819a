/*
 * Holds the full view state of the loan details screen as one immutable value: the loan id, an
 * overlay loading flag, one state per screen widget, an optional payment status model and a
 * prolongation flag. The companion builds the starting value, and later states are new copies of
 * this class.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.loandetails.presentation.model.widgets.LoanAccountWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanNextDateHeaderWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanPaymentHeaderWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanRemainPaymentWidgetState

data class LoanDetailsState(
    val loanId: String,
    val isOverlayLoading: Boolean,
    val loanPaymentHeaderWidgetState: LoanPaymentHeaderWidgetState,
    val loanNextDateHeaderWidgetState: LoanNextDateHeaderWidgetState,
    val loanButtonsHeaderWidgetState: LoanButtonsHeaderWidgetState,
    val loanAccountWidgetState: LoanAccountWidgetState,
    val loanRemainPaymentWidgetState: LoanRemainPaymentWidgetState,
    val loanOthersWidgetState: LoanOthersWidgetState,
    val loanPaymentStatusWidgetModel: LoanPaymentStatusWidgetModel? = null,
    val isProlongationRequired: Boolean = false
) : CoreViewState {

    companion object {
        /**
         * Only the loan id is taken as input. Every widget starts in Loading, the overlay is off,
         * there is no payment status and prolongation is not required.
         */
        fun initialState(loanId: String): LoanDetailsState = LoanDetailsState(
            loanId = loanId,
            isOverlayLoading = false,
            loanPaymentHeaderWidgetState = LoanPaymentHeaderWidgetState.Loading,
            loanNextDateHeaderWidgetState = LoanNextDateHeaderWidgetState.Loading,
            loanButtonsHeaderWidgetState = LoanButtonsHeaderWidgetState.Loading,
            loanAccountWidgetState = LoanAccountWidgetState.Loading,
            loanRemainPaymentWidgetState = LoanRemainPaymentWidgetState.Loading,
            loanOthersWidgetState = LoanOthersWidgetState.Loading,
            loanPaymentStatusWidgetModel = null,
            isProlongationRequired = false
        )
    }
}
