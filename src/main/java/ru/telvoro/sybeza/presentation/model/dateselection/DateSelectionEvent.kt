/*
 * Defines two view events: one seeds the screen with a previous month and year, either possibly
 * null; the other reports an item tapped on a tab.
 */
package ru.telvoro.sybeza.presentation.model.dateselection

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DateSelectionEvent : CoreViewEvent {

    data class InitEvent(
        val selectedMonth: DateSelectionItem?,
        val selectedYear: DateSelectionItem?
    ) : DateSelectionEvent()

    data class DateItemSelected(
        val tabIndex: Int,
        val dateItem: DateSelectionItem
    ) : DateSelectionEvent()
}
