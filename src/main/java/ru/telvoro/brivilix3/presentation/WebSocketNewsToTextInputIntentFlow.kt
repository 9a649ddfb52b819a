/*
 * Presents a FeatureNews flow as a cold flow of text-input store intents. Each collect call
 * collects the upstream afresh through WebSocketNewsToTextInputIntentCollector and drops any item
 * that maps to null.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

class WebSocketNewsToTextInputIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val input: PremiumWebSocketNewsToTextInput,
) : Flow<PremiumTextInputStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PremiumTextInputStore.Intent>) {
        flow.collect(WebSocketNewsToTextInputIntentCollector(collector, input))
    }
}
