/*
 * Presents a FeatureNews flow as a cold flow of web-socket store intents. Each collect call
 * collects the upstream flow again and maps every item through HistoryToSocketIntentCollector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class HistoryToSocketIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val socket: PremiumHistoryToPremiumWebSocket,
) : Flow<PremiumWebSocketStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PremiumWebSocketStore.Intent>) {
        flow.collect(HistoryToSocketIntentCollector(collector, socket))
    }
}
