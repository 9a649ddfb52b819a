/*
 * Presents a FeatureNews flow as a cold flow of history store intents. Every collect call collects
 * the upstream flow again and routes each item through WebSocketNewsToHistoryIntentCollector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class WebSocketNewsToHistoryIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val history: PremiumWebSocketNewsToHistory,
) : Flow<PremiumHistoryStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PremiumHistoryStore.Intent>) {
        flow.collect(WebSocketNewsToHistoryIntentCollector(collector, history))
    }
}
