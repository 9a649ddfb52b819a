/*
 * Defines the events the widget sends through CoreViewEvent: four copy actions, a tap on the
 * widget itself, and a pause signal, each a stateless singleton.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelbeTiaEvent : CoreViewEvent {
    data object CopyCardNumberClicked : BelbeTiaEvent
    data object CopyCvvCodeClicked : BelbeTiaEvent
    data object CopyCardHolderClicked : BelbeTiaEvent
    data object CopyValidityPeriodClicked : BelbeTiaEvent
    data object WidgetClicked : BelbeTiaEvent
    data object OnPause : BelbeTiaEvent
}
