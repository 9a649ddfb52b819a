/*
 * Turns a flow of FeatureNews into a flow of DeliveryHistoryStore intents by collecting the
 * upstream through a NewsToIntentCollector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

/**
 * A [Flow] that converts [FeatureNews] values from another [Flow] into [DeliveryHistoryStore.Intent] using [
 * DeliveryMessagingNewsToHistory].
 */
internal class NewsToIntentFlow(
    private val upstream: Flow<FeatureNews>,
    private val callee: DeliveryMessagingNewsToHistory,
) : Flow<DeliveryHistoryStore.Intent> {

    override suspend fun collect(collector: FlowCollector<DeliveryHistoryStore.Intent>) {
        // Each collect call collects upstream again with a fresh wrapper around the given
        // collector, and news that the mapper turns into null is dropped rather than emitted.
        upstream.collect(NewsToIntentCollector(collector, callee))
    }
}
