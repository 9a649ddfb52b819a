/*
 * Two view events without data, Deny and Sign, for the SOPD deny confirmation screen.
 */
package ru.telvoro.valnovia.presentation.model.sopd

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ConfirmSopdDenyEvent : CoreViewEvent {
    data object Deny : ConfirmSopdDenyEvent

    data object Sign : ConfirmSopdDenyEvent
}
