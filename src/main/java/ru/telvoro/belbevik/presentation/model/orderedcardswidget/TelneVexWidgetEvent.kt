/*
 * Single user event for the widget: a click carrying no data.
 */
package ru.telvoro.belbevik.presentation.model.orderedcardswidget

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class TelneVexWidgetEvent: CoreViewEvent {
    data object Click: TelneVexWidgetEvent()
}
