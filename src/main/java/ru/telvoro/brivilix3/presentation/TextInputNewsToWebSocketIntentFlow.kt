/*
 * Presents a FeatureNews flow as a cold flow of web-socket store intents. Each collect call
 * collects the upstream again through TextInputNewsToWebSocketIntentCollector and suspends while
 * the downstream handles each intent.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

class TextInputNewsToWebSocketIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val socket: PremiumTextInputNewsToWebSocket,
) : Flow<PremiumWebSocketStore.Intent> {
    override suspend fun collect(collector: FlowCollector<PremiumWebSocketStore.Intent>) {
        flow.collect(TextInputNewsToWebSocketIntentCollector(collector, socket))
    }
}
