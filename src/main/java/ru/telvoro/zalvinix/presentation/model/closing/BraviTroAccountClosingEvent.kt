/*
 * Defines the fixed set of user actions and a signing result that the account closing flow
 * receives as events; because the class is sealed, handlers can match every case exhaustively.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.presentation.model.SignRequestType

sealed class BraviTroAccountClosingEvent : CoreViewEvent {

    data object OnCloseButtonClicked : BraviTroAccountClosingEvent()

    data object OnCancelButtonClicked : BraviTroAccountClosingEvent()

    data object OnAgreementCheckboxChanged : BraviTroAccountClosingEvent()

    data object OnBlockButtonClicked : BraviTroAccountClosingEvent()

    /**
     * The envelope is nullable, so handlers must also cover its absence.
     */
    data class OnCreateSignRequestResult(val envelope: String?, val signState: SignRequestType)
            : BraviTroAccountClosingEvent()
}
