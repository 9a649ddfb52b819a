/*
 * View events of the salary account screen, grouped into navigation, code confirmation and account
 * actions.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SalaryAccountEvent : CoreViewEvent {
    /**
     * Navigation events.
     */
    data object BackClick : SalaryAccountEvent()
    data object TermsClick : SalaryAccountEvent()

    /**
     * Code confirmation events; only CodeValueChanged carries data, the entered code as a string.
     */
    data object RequestCodeClick : SalaryAccountEvent()
    data object ConfirmViaEmailClick : SalaryAccountEvent()
    data class CodeValueChanged(val newCode: String) : SalaryAccountEvent()
    data object DontHaveEmailClick : SalaryAccountEvent()
    data object DoneClick : SalaryAccountEvent()

    /**
     * Account action events, none carrying a payload.
     */
    data object CopyAccountNumberClick : SalaryAccountEvent()
    data object UpdatePersonalDataClick : SalaryAccountEvent()
    data object UpdateBalance : SalaryAccountEvent()
    data object OnRateClick : SalaryAccountEvent()
    data object TransferClick : SalaryAccountEvent()
    data object OrderStatementClick : SalaryAccountEvent()
}
