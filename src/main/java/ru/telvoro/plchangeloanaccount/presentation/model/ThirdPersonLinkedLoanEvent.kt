/*
 * Lists the user actions a linked-loan screen can report: opening the agreement, revoking the
 * application, going to the main screen, and going back.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ThirdPersonLinkedLoanEvent : CoreViewEvent {

    data object AgreementClicked : ThirdPersonLinkedLoanEvent

    data object RevokeApplicationClicked : ThirdPersonLinkedLoanEvent

    data object GoToMainScreenClicked : ThirdPersonLinkedLoanEvent

    data object BackClicked : ThirdPersonLinkedLoanEvent
}
