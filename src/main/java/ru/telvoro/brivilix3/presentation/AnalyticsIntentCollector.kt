/*
 * Turns FeatureNews values into AnalyticsStore intents for a downstream collector, using the
 * mapper as a filter and a converter in one step.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore

internal class AnalyticsIntentCollector(
    private val collector: FlowCollector<AnalyticsStore.Intent>,
    private val mapper: AnalyticsNewsToIntent,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // A null from the mapper drops that news silently; nothing is emitted.
        mapper(value)?.let { collector.emit(it) }
    }
}
