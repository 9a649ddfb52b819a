/*
 * Presents a FeatureNews flow as a flow of DeliveryActionModeStore intents, which the mapper
 * converts and filters.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore

internal class DeliveryActionModeFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: DeliveryHistoryNewsToActionMode
) : Flow<DeliveryActionModeStore.Intent> {
    override suspend fun collect(collector: FlowCollector<DeliveryActionModeStore.Intent>) {
        // Collection is lazy: each collect call subscribes to the source again and wraps the
        // caller's collector in a new DeliveryActionModeCollector.
        flow.collect(DeliveryActionModeCollector(collector, mapper))
    }
}
