/*
 * Maps each incoming DeliveryHistoryStore.State through mapper and forwards only non-null view
 * states to the wrapped collector, in the order received.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState

internal class HistoryViewStateCollector(
    private val collector: FlowCollector<DeliveryHistoryViewState>,
    private val mapper: DeliveryHistoryStateToViewState
) : FlowCollector<DeliveryHistoryStore.State> {
    override suspend fun emit(value: DeliveryHistoryStore.State) {
        // A null mapping drops this state: nothing is emitted for it, so downstream sees no
        // update.
        val viewState = mapper(value) ?: return
        collector.emit(viewState)
    }
}
