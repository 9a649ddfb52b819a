/*
 * Adapts a MutableStateFlow into a suspend (DeliveryTextInputViewState) -> Unit callback, so each
 * state passed in becomes the flow's current value.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

internal class TextInputTryEmitReference(
    private val receiver: MutableStateFlow<DeliveryTextInputViewState>
) : suspend (DeliveryTextInputViewState)->Unit {
    override suspend fun invoke(state: DeliveryTextInputViewState) {
        // On a MutableStateFlow tryEmit never suspends or fails, and a state equal to the current
        // one reaches no collector.
        receiver.tryEmit(state)
    }
}
