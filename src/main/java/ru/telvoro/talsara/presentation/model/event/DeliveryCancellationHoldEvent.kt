/*
 * Two button actions on a delivery cancellation hold screen, sent as CoreViewEvent values; neither
 * carries data.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DeliveryCancellationHoldEvent : CoreViewEvent {
    data object CancelDeliveryClicked : DeliveryCancellationHoldEvent
    data object PrimaryButtonClicked : DeliveryCancellationHoldEvent
}
