/*
 * Sealed set of view events for the screen; a widget click is its only event.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RenreNiaEvent : CoreViewEvent {
    data object WidgetClick : RenreNiaEvent
}
