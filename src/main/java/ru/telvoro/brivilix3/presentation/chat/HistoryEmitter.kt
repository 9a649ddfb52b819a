/*
 * Publishes history view states into a shared MutableStateFlow, replacing whatever value it held
 * before.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState

private class HistoryEmitter(
    private val receiver: MutableStateFlow<HistoryViewState>
) {

    suspend operator fun invoke(
        state: HistoryViewState
    ) {
        // tryEmit on a state flow never suspends and always succeeds.
        receiver.tryEmit(state)
    }
}
