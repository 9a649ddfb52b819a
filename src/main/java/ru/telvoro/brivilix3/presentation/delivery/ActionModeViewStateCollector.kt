/*
 * Maps each incoming DeliveryActionModeStore.State through mapper and forwards only non-null view
 * states to the wrapped collector, in the order received.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState

internal class ActionModeViewStateCollector(
    private val collector: FlowCollector<DeliveryActionModeViewState>,
    private val mapper: DeliveryActionModeStateToViewState
) : FlowCollector<DeliveryActionModeStore.State> {
    override suspend fun emit(value: DeliveryActionModeStore.State) {
        // A null mapping drops this state: nothing is emitted for it, so the downstream collector
        // sees no update.
        val viewState = mapper(value) ?: return
        collector.emit(viewState)
    }
}
