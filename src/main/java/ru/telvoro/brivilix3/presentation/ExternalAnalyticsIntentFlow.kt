/*
 * Turns a Flow of FeatureNews into a Flow of ExternalAnalyticsStore intents. Nothing runs until
 * collect is called, and each call collects upstream anew through a fresh
 * ExternalAnalyticsIntentCollector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore

/**
 * An implementation of [Flow] that uses [ExternalAnalyticsIntentCollector] internally.
 */
class ExternalAnalyticsIntentFlow(
    private val upstream: Flow<FeatureNews>,
    private val mapper: ExternalAnalyticsNewsToIntent,
) : Flow<ExternalAnalyticsStore.Intent> {
    override suspend fun collect(collector: FlowCollector<ExternalAnalyticsStore.Intent>) {
        // Each news value goes through the mapper, and null results are dropped, so downstream can
        // receive fewer intents than upstream emits.
        upstream.collect(ExternalAnalyticsIntentCollector(collector, mapper))
    }
}
