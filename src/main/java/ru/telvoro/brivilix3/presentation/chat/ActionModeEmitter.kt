/*
 * Publishes action-mode view states into a shared MutableStateFlow, which keeps only the latest
 * value for its collectors.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

private class ActionModeEmitter(
    private val receiver: MutableStateFlow<ActionModeViewState>
) {

    suspend operator fun invoke(
        state: ActionModeViewState
    ) {
        // tryEmit on a state flow never suspends and always succeeds, so a faster producer
        // overwrites values a slow collector has not seen.
        receiver.tryEmit(state)
    }
}
