/*
 * Publishes scroll-button view states into a shared MutableStateFlow, which keeps only the latest
 * value for collectors.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState

private class ScrollButtonEmitter(
    private val receiver: MutableStateFlow<ScrollButtonViewState>
) {

    suspend operator fun invoke(
        state: ScrollButtonViewState
    ) {
        // Equal consecutive states are conflated, so collectors see no repeat.
        receiver.tryEmit(state)
    }
}
