/*
 * Models the card-limits widget's user events: a tap on its cell and a refresh request.
 */
package ru.telvoro.mirelix.presentation.model.cardlimitswidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MireLixWidgetEvent : CoreViewEvent {

    data object CellClick : MireLixWidgetEvent
    data object RefreshEvent : MireLixWidgetEvent
}
