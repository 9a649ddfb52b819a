/*
 * Turns view events from the action-mode UI into intents for the delivery action-mode store.
 * Cancelling the mode becomes CancelActionMode, and the copy button becomes CopySelectedMessages.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore

@ScreenScope
class DeliveryActionModeViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> DeliveryActionModeStore.Intent? {

    /**
     * Any other ViewEvent subtype maps to null, so the mapper can take an event of any type
     * without failing.
     */
    override fun invoke(event: MviView.ViewEvent): DeliveryActionModeStore.Intent? = when (event) {
        is ActionModeViewEvent.ActionModeCanceled ->
            DeliveryActionModeStore.Intent.CancelActionMode
        is ActionModeViewEvent.CopyButtonClicked ->
            DeliveryActionModeStore.Intent.CopySelectedMessages
        else ->
            null
    }
}
