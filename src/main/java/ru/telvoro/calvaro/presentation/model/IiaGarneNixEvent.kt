/*
 * Declares the single action of this widget, a tap, as a CoreViewEvent.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface IiaGarneNixEvent : CoreViewEvent {
    data object WidgetClick : IiaGarneNixEvent
}
