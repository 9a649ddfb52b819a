/*
 * Presents a FeatureNews flow as a flow of AnalyticsStore intents; no work happens until a
 * collector subscribes.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore

internal class AnalyticsIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: AnalyticsNewsToIntent,
) : Flow<AnalyticsStore.Intent> {
    override suspend fun collect(collector: FlowCollector<AnalyticsStore.Intent>) {
        // Each collect call collects the source flow again, with the downstream collector wrapped
        // so only mapped, non-null intents pass through.
        flow.collect(AnalyticsIntentCollector(collector, mapper))
    }
}
