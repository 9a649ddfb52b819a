/*
 * Two button actions on a delivery-cancelled screen, both data-free objects sent as CoreViewEvent
 * values.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DeliveryCancelledEvent : CoreViewEvent {
    data object ExitClicked : DeliveryCancelledEvent
    data object SetNewMeetingClicked : DeliveryCancelledEvent
}
