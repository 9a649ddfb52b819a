/*
 * Converts widgets view events one to one into widgets store intents, with panel events becoming
 * sheet intents.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.WidgetsViewEvent

@ScreenScope
class WidgetsViewEventToIntent @Inject constructor() :
    (WidgetsViewEvent) -> WidgetsStore.Intent {
    override fun invoke(
        event: WidgetsViewEvent
    ):
            WidgetsStore.Intent {
        // With no else branch, this when must cover every WidgetsViewEvent subtype, so a new
        // subtype will not compile until it is mapped here, and the result is never null.
        return when (event) {
            is WidgetsViewEvent.ChangePanelVisibility ->
                WidgetsStore.Intent.ChangeSheetVisibility(event.visible)

            is WidgetsViewEvent.RefreshPanelContent ->
                WidgetsStore.Intent.RefreshSheetContent(event.items)
        }
    }
}
