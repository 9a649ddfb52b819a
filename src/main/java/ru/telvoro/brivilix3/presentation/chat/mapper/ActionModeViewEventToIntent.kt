/*
 * Maps the cancel, copy and reply action-mode view events to the matching ActionModeStore intents.
 * Any other ViewEvent yields null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent

@ScreenScope
@StabilityInferred(parameters = 0)
class ActionModeViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> ActionModeStore.Intent? {

    override fun invoke(event: MviView.ViewEvent): ActionModeStore.Intent? {
        // The parameter is the general MviView.ViewEvent type, so events from other parts of the
        // screen fall to the else branch and are dropped.
        return when (event) {
            is ActionModeViewEvent.ActionModeCanceled -> {
                ActionModeStore.Intent.CancelActionMode
            }
            is ActionModeViewEvent.CopyButtonClicked -> {
                ActionModeStore.Intent.CopySelectedMessages
            }
            is ActionModeViewEvent.ReplyButtonClicked -> {
                ActionModeStore.Intent.QuoteSelectedMessage
            }
            else -> null
        }
    }
}
