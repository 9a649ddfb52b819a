/*
 * Adapts a MutableStateFlow into a suspend (DeliveryHistoryViewState) -> Unit callback, so each
 * state passed in becomes the flow's current value.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState

internal class HistoryTryEmitReference(
    private val receiver: MutableStateFlow<DeliveryHistoryViewState>
) : suspend (DeliveryHistoryViewState)->Unit {
    override suspend fun invoke(state: DeliveryHistoryViewState) {
        // tryEmit here never suspends or fails, and a state equal to the current one reaches no
        // collector.
        receiver.tryEmit(state)
    }
}
