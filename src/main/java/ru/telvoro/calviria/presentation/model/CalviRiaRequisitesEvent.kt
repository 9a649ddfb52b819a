/*
 * Events from the card requisites view: showing one side, copying the number, CVV or expiry date
 * as given strings, and a pause signal.
 */
package ru.telvoro.calviria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CalviRiaRequisitesEvent : CoreViewEvent {
    data class ToggleRequisitesVisibility(val visibleSide: CalviRiaRequisitesState.VisibleSide) :
        CalviRiaRequisitesEvent()

    data class CopyCardNumber(val cardNumber: String) : CalviRiaRequisitesEvent()
    data class CopyCardCvv(val cvv: String) : CalviRiaRequisitesEvent()
    data class CopyCardExpirationDate(val expirationDate: String) : CalviRiaRequisitesEvent()
    data object OnPause : CalviRiaRequisitesEvent()
}
