/*
 * Holds the selected events tab as view state; with no argument it starts on a History tab without
 * a filter.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class EventsState(
    val eventsTab: EventsTab = EventsTab.History()
) : CoreViewState {
    companion object {
        fun getInitialState(eventsTab: EventsTab) = EventsState(eventsTab)
    }
}
