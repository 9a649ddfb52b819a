package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore

/**
 * A [FlowCollector] that collects upstream values, passes them through [ExternalAnalyticsNewsToIntent] and sends to downstream [FlowCollector]
 */
class ExternalAnalyticsIntentCollector2<T>(
    private val downstream: FlowCollector<ExternalAnalyticsStore.Intent>,
    private val mapper: ExternalAnalyticsNewsToIntent,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked by T, so a value that is not FeatureNews throws
        // ClassCastException.
        val intent = mapper(value as FeatureNews)
        // Null from the mapper drops the value; downstream receives only news that maps to an
        // intent.
        if (intent != null) {
            downstream.emit(intent)
        }
    }
}
