/*
 * The screen state is exactly one of three cases: initial loading, an error with title and text,
 * or loaded content.
 */
package ru.telvoro.plchangepaymentdate.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class PersonalLoanObvaVikState : CoreViewState {
    data object InitialLoading : PersonalLoanObvaVikState()
    data class Error(
        val title: String,
        val text: String
    ) : PersonalLoanObvaVikState()
    data class Content(
        val selectedDay: Int?,
        val availableRepaymentDays: List<Int>,
        val tipState: PersonalLoanObvaVikTipState
    ) : PersonalLoanObvaVikState()
}
