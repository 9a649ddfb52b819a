/*
 * Wraps a feature news flow so collectors receive web socket store intents, with news the mapper
 * rejects filtered out along the way.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class AttachmentWebSocketIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: AttachmentNewsToPremiumWebSocket
) : Flow<PremiumWebSocketStore.Intent> {
    override suspend fun collect(
        collector: FlowCollector<PremiumWebSocketStore.Intent>
    ) {
        // No buffering or context switch is added here. Collection runs in the caller's coroutine
        // for as long as the source keeps emitting.
        source.collect(AttachmentWebSocketIntentCollector(collector, mapper))
    }
}
