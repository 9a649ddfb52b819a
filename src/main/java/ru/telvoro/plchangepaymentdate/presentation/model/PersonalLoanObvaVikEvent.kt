/*
 * User actions the ObvaVik screen sends as CoreViewEvent values; only DaySelected carries data,
 * the chosen day as an Int.
 */
package ru.telvoro.plchangepaymentdate.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PersonalLoanObvaVikEvent : CoreViewEvent {
    data object BackClicked : PersonalLoanObvaVikEvent()
    data object AgreementClicked : PersonalLoanObvaVikEvent()
    data class DaySelected(val day: Int) : PersonalLoanObvaVikEvent()
    data object ConfirmButtonClicked : PersonalLoanObvaVikEvent()
}
