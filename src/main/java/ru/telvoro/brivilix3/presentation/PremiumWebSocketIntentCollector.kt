/*
 * Adapts a web-socket store intent collector to accept FeatureNews, forwarding the mapper's
 * non-null result for each value and dropping the rest.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class PremiumWebSocketIntentCollector(
    private val collector: FlowCollector<PremiumWebSocketStore.Intent>,
    private val mapper: TokenNewsToPremiumWebSocket,
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // A null result means this news value is ignored.
        mapper(value)?.let { collector.emit(it) }
    }
}
