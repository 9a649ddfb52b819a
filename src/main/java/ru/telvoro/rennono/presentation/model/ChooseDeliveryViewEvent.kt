/*
 * Screen events: a delivery option picked by index, and a back press.
 */
package ru.telvoro.rennono.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChooseDeliveryViewEvent : CoreViewEvent {
    data class OnChooseDeliveryClicked(
        val selectedIndex: Int
    ) : ChooseDeliveryViewEvent

    object OnBackClick : ChooseDeliveryViewEvent
}
