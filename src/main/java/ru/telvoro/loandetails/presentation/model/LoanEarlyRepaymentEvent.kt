/*
 * Events the early repayment screen sends: going back, or choosing one repayment type.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface LoanEarlyRepaymentEvent : CoreViewEvent {

    data object BackClicked : LoanEarlyRepaymentEvent
    data class ItemClicked(val earlyRepaymentType: EarlyRepaymentType) : LoanEarlyRepaymentEvent
}
