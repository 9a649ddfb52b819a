/*
 * Converts feature news into web socket store intents. Items the mapper leaves unmatched are not
 * passed downstream.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class AttachmentWebSocketIntentCollector(
    private val downstream: FlowCollector<PremiumWebSocketStore.Intent>,
    private val mapper: AttachmentNewsToPremiumWebSocket
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // News that maps to null is skipped. A mapped intent is emitted in the same coroutine, so
        // backpressure from downstream slows the source.
        mapper(value)?.let { downstream.emit(it) }
    }
}
