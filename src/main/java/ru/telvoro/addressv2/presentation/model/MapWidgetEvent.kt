/*
 * Declares the single event the map widget emits, a click on it.
 */
package ru.telvoro.addressv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface MapWidgetEvent : CoreViewEvent {
    public object WidgetClick : MapWidgetEvent
}
