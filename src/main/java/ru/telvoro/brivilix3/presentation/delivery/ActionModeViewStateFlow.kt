/*
 * Presents a Flow of DeliveryActionModeStore.State as a Flow of DeliveryActionModeViewState,
 * behaving like source.mapNotNull(mapper), with ActionModeViewStateCollector doing the mapping per
 * item.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState

internal class ActionModeViewStateFlow(
    private val source: Flow<DeliveryActionModeStore.State>,
    private val mapper: DeliveryActionModeStateToViewState
) : Flow<DeliveryActionModeViewState> {
    override suspend fun collect(collector: FlowCollector<DeliveryActionModeViewState>) {
        // Cold: every collect call starts a new collection of source, and its exceptions or
        // cancellation reach this caller.
        source.collect(ActionModeViewStateCollector(collector, mapper))
    }
}
