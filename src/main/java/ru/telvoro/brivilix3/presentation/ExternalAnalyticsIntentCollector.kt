package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore

/**
 * A [FlowCollector] that collects upstream values, passes them through [ExternalAnalyticsNewsToIntent] and sends to downstream [FlowCollector]
 */
class ExternalAnalyticsIntentCollector<T>(
    private val downstream: FlowCollector<ExternalAnalyticsStore.Intent>,
    private val mapper: ExternalAnalyticsNewsToIntent,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be FeatureNews instances; anything else throws ClassCastException here
        // despite the generic T.
        val intent = mapper(value as FeatureNews)
        // A null mapping means this news has no intent and is dropped.
        if (intent != null) {
            downstream.emit(intent)
        }
    }
}
