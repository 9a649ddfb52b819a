/*
 * Presents a Flow of DeliveryHistoryStore.State as a Flow of DeliveryHistoryViewState, behaving
 * like source.mapNotNull(mapper), with HistoryViewStateCollector doing the mapping per item.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState

internal class HistoryViewStateFlow(
    private val source: Flow<DeliveryHistoryStore.State>,
    private val mapper: DeliveryHistoryStateToViewState
) : Flow<DeliveryHistoryViewState> {
    override suspend fun collect(collector: FlowCollector<DeliveryHistoryViewState>) {
        // Cold: every collect call starts a new collection of source, and its exceptions or
        // cancellation reach this caller.
        source.collect(HistoryViewStateCollector(collector, mapper))
    }
}
