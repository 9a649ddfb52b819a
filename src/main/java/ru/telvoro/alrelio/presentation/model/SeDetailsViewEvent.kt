/*
 * Closed set of details events: a widget click carrying its SeWidgetId, or a back press.
 */
package ru.telvoro.alrelio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SeDetailsViewEvent : CoreViewEvent {
    data class WidgetClicked(val widgetId: SeWidgetId) : SeDetailsViewEvent
    data object BackClicked : SeDetailsViewEvent
}
