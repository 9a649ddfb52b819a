/*
 * Defines the mortgage activity's view events, with OpenScreen as a stateless data object.
 */
package ru.telvoro.sybeza.presentation.model.activity

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface MortgageActivityViewEvent : CoreViewEvent {
    data object OpenScreen : MortgageActivityViewEvent
}
