/*
 * Forwards FeatureNews values to a history store intent collector, translating each one through
 * the web-socket-to-history mapper.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class WebSocketNewsToHistoryIntentCollector<T>(
    private val collector: FlowCollector<PremiumHistoryStore.Intent>,
    private val history: PremiumWebSocketNewsToHistory,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val intent = history(value as FeatureNews)

        // Only non-null intents reach the history collector, and emit suspends until that
        // collector has handled each one.
        if (intent != null) {
            collector.emit(intent)
        }
    }
}
