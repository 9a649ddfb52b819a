/*
 * Lists the events of the deposit configuration screen as a sealed hierarchy, so a when over them
 * can cover every case without an else branch. Events without input are singleton objects. Events
 * that carry a date, count, sum, flag, string or account are data classes, so two events with
 * equal payloads compare equal.
 */
package ru.telvoro.telratec.presentation.model

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OpenDepositConfigEvent : CoreViewEvent {
    object Init : OpenDepositConfigEvent()

    object Refresh : OpenDepositConfigEvent()

    object DocumentLinkClick : OpenDepositConfigEvent()
    object BackClick : OpenDepositConfigEvent()

    object CalendarClick : OpenDepositConfigEvent()
    data class SelectDateClick(val date: LocalDate) : OpenDepositConfigEvent()
    object SelectDateDoneClick : OpenDepositConfigEvent()
    /**
     * Counts months, whereas OpenDepositCalendarParams holds terms in days.
     */
    data class DepositTermMonthCountChanged(val monthCount: Long) : OpenDepositConfigEvent()

    data class WelnoRioClick(val welnoRio: String) : OpenDepositConfigEvent()
    /**
     * BigDecimal keeps the entered sum as an exact decimal rather than a binary double.
     */
    data class ChangeDepositSum(val sum: BigDecimal) : OpenDepositConfigEvent()

    data class CapitalizationSwitched(val isCapitalizationEnabled: Boolean) : OpenDepositConfigEvent()
    data class AutoRenewalSwitched(val isAutoRenewalEnabled: Boolean) : OpenDepositConfigEvent()

    object SelectAccountClick : OpenDepositConfigEvent()
    data class AccountSelectedClick(val account: Account) : OpenDepositConfigEvent()

    object OpenDepositClick : OpenDepositConfigEvent()
}
