/*
 * Publishes widgets view states into a shared MutableStateFlow, replacing whatever value it held
 * before.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

private class WidgetsEmitter(
    private val receiver: MutableStateFlow<WidgetsViewState>
) {

    suspend operator fun invoke(
        state: WidgetsViewState
    ) {
        // tryEmit on a state flow never suspends and always succeeds.
        receiver.tryEmit(state)
    }
}
