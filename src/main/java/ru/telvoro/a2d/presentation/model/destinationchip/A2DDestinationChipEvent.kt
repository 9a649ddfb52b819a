/*
 * Defines the single click event that the destination chip can emit.
 */
package ru.telvoro.a2d.presentation.model.destinationchip

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface A2DDestinationChipEvent : CoreViewEvent {
    object ClickOnChipEvent : A2DDestinationChipEvent
}
