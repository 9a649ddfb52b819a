/*
 * Turns a Flow of FeatureNews into a Flow of ExternalAnalyticsStore intents. Mapping happens only
 * while collecting, and each collect call subscribes to upstream again through a new
 * ExternalAnalyticsIntentCollector2.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore

/**
 * An implementation of [Flow] that uses [ExternalAnalyticsIntentCollector2] internally.
 */
class ExternalAnalyticsIntentFlow2(
    private val upstream: Flow<FeatureNews>,
    private val mapper: ExternalAnalyticsNewsToIntent,
) : Flow<ExternalAnalyticsStore.Intent> {
    override suspend fun collect(collector: FlowCollector<ExternalAnalyticsStore.Intent>) {
        // The mapper runs on every upstream value, and only non-null intents are forwarded, so
        // news with no matching intent is silently skipped.
        upstream.collect(ExternalAnalyticsIntentCollector2(collector, mapper))
    }
}
