/*
 * Closed set of view events: a primary-button press or a close request.
 */
package ru.telvoro.cardless.presentation.model.error

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessErrorEvent : CoreViewEvent {
    data object PrimaryButtonClick : CardlessErrorEvent
    data object Close : CardlessErrorEvent
}
