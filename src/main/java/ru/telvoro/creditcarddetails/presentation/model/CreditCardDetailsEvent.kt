/*
 * Events sent from the card details screen; this file declares only the back tap.
 */
package ru.telvoro.creditcarddetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CreditCardDetailsEvent : CoreViewEvent {
    data object OnBackClick : CreditCardDetailsEvent()
}
