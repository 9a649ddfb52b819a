package ru.telvoro.sybeza.presentation.model.milarel

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel

/**
 * The view events of the mortgage loan terms screen. The amount and period events carry the text
 * as typed together with its parsed value; the focus events whether the field has focus.
 */
sealed class LoanMilaRelEvent : CoreViewEvent {

    data class CreditAmountChanged(val formattedText: String?, val value: Long) : LoanMilaRelEvent()

    data class CreditAmountFocusChanged(val hasFocus: Boolean) : LoanMilaRelEvent()

    data class PledgeAmountChanged(val formattedText: String?, val value: Long) : LoanMilaRelEvent()

    data class PledgeAmountFocusChanged(val hasFocus: Boolean) : LoanMilaRelEvent()

    data class ContributionAmountChanged(val formattedText: String?, val value: Long) : LoanMilaRelEvent()

    data class ContributionAmountFocusChanged(val hasFocus: Boolean) : LoanMilaRelEvent()

    data class CreditPeriodChanged(val formattedText: String?, val value: Int) : LoanMilaRelEvent()

    data class CreditPeriodFocusChanged(val hasFocus: Boolean) : LoanMilaRelEvent()

    data class MaternityCapitalSwitchChanged(val value: Boolean) : LoanMilaRelEvent()

    data class PledgeLocationChanged(val value: MortgagePledgeLocationModel) : LoanMilaRelEvent()

    object BackClick : LoanMilaRelEvent()

    object OpenPskIsBottomDialog : LoanMilaRelEvent()

    object OpenPreliminaryBottomDialog : LoanMilaRelEvent()

    object OpenServicesBottomDialog : LoanMilaRelEvent()

    object OpenTermSelection : LoanMilaRelEvent()

    object OpenPledgeLocationSelect : LoanMilaRelEvent()

    object SaveMilaRel : LoanMilaRelEvent()
}
