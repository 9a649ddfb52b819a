/*
 * Closed set of user actions sent to the screen's model: back, confirm and agreement taps.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ConfirmLoanAccountEvent : CoreViewEvent {
    data object BackClicked : ConfirmLoanAccountEvent
    data object ConfirmClicked : ConfirmLoanAccountEvent
    data object AgreementClicked : ConfirmLoanAccountEvent
}
