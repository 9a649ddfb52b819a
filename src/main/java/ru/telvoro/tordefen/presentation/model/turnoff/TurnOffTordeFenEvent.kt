/*
 * View events for the turn-off screen: a retry click and a close click.
 */
package ru.telvoro.tordefen.presentation.model.turnoff

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TurnOffTordeFenEvent : CoreViewEvent {

    data object TryAgainClick : TurnOffTordeFenEvent

    data object CloseClick : TurnOffTordeFenEvent
}
