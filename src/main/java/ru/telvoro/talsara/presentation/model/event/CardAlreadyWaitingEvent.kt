/*
 * Three dataless view events: a permission outcome, split into granted and denied, and a press of
 * the how-to-get-there button.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardAlreadyWaitingEvent : CoreViewEvent {
    data object PermissionGranted : CardAlreadyWaitingEvent
    data object PermissionDenied : CardAlreadyWaitingEvent
    data object HowToGetThereButtonPressed : CardAlreadyWaitingEvent
}
