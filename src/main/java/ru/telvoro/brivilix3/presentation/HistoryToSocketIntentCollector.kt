/*
 * Forwards FeatureNews values to a web-socket store intent collector, translating each one through
 * the history-to-socket mapper.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class HistoryToSocketIntentCollector<T>(
    private val collector: FlowCollector<PremiumWebSocketStore.Intent>,
    private val socket: PremiumHistoryToPremiumWebSocket,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val intent = socket(value as FeatureNews)

        // A null mapping drops the value, so the downstream collector receives nothing for it.
        if (intent != null) {
            collector.emit(intent)
        }
    }
}
