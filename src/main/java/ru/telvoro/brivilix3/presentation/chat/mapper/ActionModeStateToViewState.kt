/*
 * Derives the action-mode bar's view state from the store state: whether action mode is on, how
 * many messages are selected, and whether the reply button is available.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

@ScreenScope
@StabilityInferred(parameters = 0)
class ActionModeStateToViewState @Inject constructor() :
    (ActionModeStore.State) -> ActionModeViewState {

    override fun invoke(state: ActionModeStore.State): ActionModeViewState = ActionModeViewState(
        isEnabled = state.enabled,
        counter = if (state.messages.isNotEmpty()) state.messages.size else 0,
        replyButtonAvailable = state.messages.count(::canBeReplied) == COUNTER_TO_SHOW_REPLY
                && state.messages.size == COUNTER_TO_SHOW_REPLY,
    )

    /**
     * Messages owned by SYSTEM or NONE cannot be replied to; every other owner can.
     */
    private fun canBeReplied(item: MessageItem): Boolean {
        return when (item.owner) {
            ContentOwner.SYSTEM -> false
            ContentOwner.NONE -> false
            else -> true
        }
    }

    private companion object {
        @Deprecated("For debug")
        const val COUNTER_TO_SHOW_REPLY = 1
    }
}
