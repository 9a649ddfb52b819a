/*
 * Card screen view events: back, PIN change, and block.
 */
package ru.telvoro.calviria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CalviRiaEvent : CoreViewEvent {

    data object BackClick : CalviRiaEvent()
    /**
     * The value is true from quick actions and false from the menu.
     */
    data class WebPinChange(val fromBanner: Boolean) : CalviRiaEvent()
    data object BlockClick : CalviRiaEvent()

}
