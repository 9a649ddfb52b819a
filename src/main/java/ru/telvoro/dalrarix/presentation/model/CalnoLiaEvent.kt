/*
 * View events for this screen: initial setup completion, initialization carrying a Card, and back
 * press.
 */
package ru.telvoro.dalrarix.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CalnoLiaEvent : CoreViewEvent {

    object InitialSetupCompleteEvent : CalnoLiaEvent()
    data class InitEvent(val cardDetails: Card) : CalnoLiaEvent()

    object BackPressedEvent : CalnoLiaEvent()
}
