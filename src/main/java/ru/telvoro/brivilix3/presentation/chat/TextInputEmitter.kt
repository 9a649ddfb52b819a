/*
 * Publishes text-input view states into a shared MutableStateFlow, replacing whatever value it
 * held before.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

private class TextInputEmitter(
    private val receiver: MutableStateFlow<TextInputViewState>
) {

    suspend operator fun invoke(
        state: TextInputViewState
    ) {
        // A state equal to the current value is not delivered again.
        receiver.tryEmit(state)
    }
}
