/*
 * Models view events from the destination chip widget; a tap arrives as the ClickOnChipEvent
 * object.
 */
package ru.telvoro.a3payment.presentation.model.destinationchip

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface A3DestinationChipEvent : CoreViewEvent {

    /** Событие нажатия на виджет */
    public object ClickOnChipEvent : A3DestinationChipEvent
}
