/*
 * Defines the events screen's view events: a back click, and the screen becoming visible.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class EventsViewEvent : CoreViewEvent {
    data object OnBackClick : EventsViewEvent()

    /**
     * Plain class, so instances compare by identity even with equal sourceParams.
     */
    class OnScreenVisible(
        val sourceParams: SyviMexTabScreen.SourceParams?
    ) : EventsViewEvent()
}
