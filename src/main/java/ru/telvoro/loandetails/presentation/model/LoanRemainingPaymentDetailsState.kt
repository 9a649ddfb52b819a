/*
 * View states for the remaining-payment details UI: three content variants, each carrying its list
 * of detail rows.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface LoanRemainingPaymentDetailsState : CoreViewState {

    /**
     * The only variant without a header, so the UI receives rows alone.
     */
    @Immutable
    data class MidasLoanContent(
        val items: List<LoanRemainingPaymentDetailsModel>
    ) : LoanRemainingPaymentDetailsState

    @Immutable
    data class LoanTermsContent(
        val header: String,
        val items: List<LoanRemainingPaymentDetailsModel>
    ) : LoanRemainingPaymentDetailsState

    @Immutable
    data class CspLoanContent(
        val header: String,
        val items: List<LoanRemainingPaymentDetailsModel>
    ) : LoanRemainingPaymentDetailsState
}
