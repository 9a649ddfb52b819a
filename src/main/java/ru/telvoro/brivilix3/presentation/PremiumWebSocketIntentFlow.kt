/*
 * Turns a FeatureNews source into a flow of web-socket store intents; each collector triggers its
 * own collection of the source, and news mapped to null is skipped.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class PremiumWebSocketIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: TokenNewsToPremiumWebSocket,
) : Flow<PremiumWebSocketStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PremiumWebSocketStore.Intent>) {
        // Exceptions from the source, the mapper or the collector propagate out of collect.
        source.collect { news ->  mapper(news)?.let { collector.emit(it) } }
    }
}
