/*
 * Events the screen sends for user actions: going back, or tapping a term identified by its widget
 * id.
 */
package ru.telvoro.lorbevo.presentation.model.jalvefen

import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MbbJalveFenEvent : CoreViewEvent {
    data object BackClicked : MbbJalveFenEvent
    data class TermClicked(val widgetId: WidgetIdEntity) : MbbJalveFenEvent
}
