/*
 * Adapts a MutableStateFlow into a suspend (DeliveryActionModeViewState) -> Unit callback, so each
 * state passed in becomes the flow's current value.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState

internal class ActionModeTryEmitReference(
    private val receiver: MutableStateFlow<DeliveryActionModeViewState>
) : suspend (DeliveryActionModeViewState)->Unit {
    override suspend fun invoke(state: DeliveryActionModeViewState) {
        // On a MutableStateFlow tryEmit never suspends or fails, and a state equal to the current
        // one reaches no collector.
        receiver.tryEmit(state)
    }
}
