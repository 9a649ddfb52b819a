/*
 * Lists the actions an activation screen can send. Card number and card id changes carry the new
 * text, and the other actions carry no data. Because the type is sealed, when expressions over it
 * are exhaustive.
 */
package ru.telvoro.selfbindingforthecard.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ActivateCardEvent : CoreViewEvent {

    data class CardNumberValueChange(val value: String) : ActivateCardEvent
    data class CardIdValueChange(val value: String) : ActivateCardEvent
    data object ContinueClicked : ActivateCardEvent
    data object BackToMainScreen : ActivateCardEvent
    data object OpenChat : ActivateCardEvent
    data object BackClicked : ActivateCardEvent
}
