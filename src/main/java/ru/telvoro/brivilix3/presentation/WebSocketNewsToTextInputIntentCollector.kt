/*
 * Forwards FeatureNews values to a text-input store intent collector, translating each one through
 * the web-socket-to-text-input mapper.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

class WebSocketNewsToTextInputIntentCollector<T>(
    private val collector: FlowCollector<PremiumTextInputStore.Intent>,
    private val input: PremiumWebSocketNewsToTextInput,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a FeatureNews makes this cast throw ClassCastException before the
        // mapper runs.
        val intent = input(value as FeatureNews)

        if (intent != null) {
            collector.emit(intent)
        }
    }
}
