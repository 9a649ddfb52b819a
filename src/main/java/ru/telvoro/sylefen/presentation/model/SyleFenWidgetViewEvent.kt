/*
 * The two data-free user actions the widget sends: a tap on the widget and a reload tap.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface SyleFenWidgetViewEvent : CoreViewEvent {
    object WidgetClick : SyleFenWidgetViewEvent
    object ReloadClick : SyleFenWidgetViewEvent
}
