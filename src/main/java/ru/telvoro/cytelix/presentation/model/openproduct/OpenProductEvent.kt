/*
 * Parameterless events for returning to main or opening an account.
 */
package ru.telvoro.cytelix.presentation.model.openproduct

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OpenProductEvent : CoreViewEvent {
    data object ToMainClick : OpenProductEvent
    data object OpenAccountClick : OpenProductEvent
}
