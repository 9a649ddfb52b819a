/*
 * Screen state as one of three variants: loading, an error with title and subtitle text, or loaded
 * content with the payment schedule and display flags.
 */
package ru.telvoro.miredor.presentation.model

import androidx.compose.runtime.Immutable

import java.time.LocalDate

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class MireDorState : CoreViewState {

    data object Loading : MireDorState()

    data class Error(val title: String, val subtitle: String) : MireDorState()

    /**
     * The date bounds minDate and maxDate are LocalDate values, while lastPaymentDate is a String
     * that is shown as it is.
     */
    data class Content(
        val lastPaymentDate: String,
        val paymentList: List<PaymentScheduleModel>,
        val years: List<Int>,
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val scrollToIndex: Int,
        val isLoanCsp: Boolean,
        val loanType: String,
        val shouldShowShareButton: Boolean,
        val shareIsLoading: Boolean,
        val shouldShowFiltersButton: Boolean,
        val isFiltersApplied: Boolean,
    ) : MireDorState()

}
