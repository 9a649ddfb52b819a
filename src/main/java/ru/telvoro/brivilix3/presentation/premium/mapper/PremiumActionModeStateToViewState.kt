/*
 * Builds the action-mode view state from the store state: whether action mode is on, how many
 * messages are selected, and whether reply is offered.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.orZero
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore

@ScreenScope
class PremiumActionModeStateToViewState @Inject constructor() :
    (PremiumActionModeStore.State) -> ActionModeViewState {

    override fun invoke(state: PremiumActionModeStore.State): ActionModeViewState {
        return with(state) {
            // ifEmpty gives null for an empty list, and orZero then turns it into 0; otherwise the
            // size is used, so 3 selected messages give 3. Reply is offered only when exactly one
            // message is selected and that message can be replied to, so a lone SYSTEM message
            // gives a count of 0 and false.
            ActionModeViewState(
                isEnabled = state.enabled,
                counter = state.messages.ifEmpty { null }?.size.orZero(),
                replyButtonAvailable = state.messages.count { it.canBeReplied() } == COUNTER_TO_SHOW_REPLY &&
                    state.messages.size == 1
            )
        }
    }

    /**
     * Only the SYSTEM and NONE owners are excluded; every other owner can be replied to.
     */
    private fun MessageItem.canBeReplied() = owner !in listOf(ContentOwner.SYSTEM, ContentOwner.NONE)

    private companion object {
        const val COUNTER_TO_SHOW_REPLY = 1
    }
}
