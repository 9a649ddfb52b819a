/*
 * Sealed set of widget panel events: replacing the panel content with a list of items, and
 * toggling panel visibility.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class WidgetsViewEvent : MviView.ViewEvent {

    class RefreshPanelContent(val items: List<WidgetItem>) : WidgetsViewEvent()

    class ChangePanelVisibility(val visible: Boolean) : WidgetsViewEvent()
}
