/*
 * Forwards FeatureNews values to a web-socket store intent collector, translating each one through
 * the text-input mapper.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class TextInputNewsToWebSocketIntentCollector<T>(
    private val collector: FlowCollector<PremiumWebSocketStore.Intent>,
    private val socket: PremiumTextInputNewsToWebSocket,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a FeatureNews makes this cast throw ClassCastException, and null
        // results are skipped below.
        val intent = (socket.invoke(value as FeatureNews))
        if (intent != null) {
            collector.emit(intent)
        }
    }
}
