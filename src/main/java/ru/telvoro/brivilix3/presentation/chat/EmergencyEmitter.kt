/*
 * Publishes emergency view states into a shared MutableStateFlow, replacing whatever value it held
 * before.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState

private class EmergencyEmitter(
    private val receiver: MutableStateFlow<EmergencyViewState>
) {

    suspend operator fun invoke(
        state: EmergencyViewState
    ) {
        // A state equal to the current value is not delivered again to collectors.
        receiver.tryEmit(state)
    }
}
