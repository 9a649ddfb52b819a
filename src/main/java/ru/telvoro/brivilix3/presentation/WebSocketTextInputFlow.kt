/*
 * Exposes a FeatureNews flow as a flow of WebSocketStore intents, and does the conversion only
 * while something is collecting it.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputNewsToWebSocket
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

internal class WebSocketTextInputFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: TextInputNewsToWebSocket,
) : Flow<WebSocketStore.Intent> {
    override suspend fun collect(collector: FlowCollector<WebSocketStore.Intent>) {
        // Each collect call builds its own wrapping collector and collects upstream in the
        // caller's coroutine, so separate subscribers share no state here, and upstream errors
        // propagate unchanged.
        flow.collect(WebSocketTextInputCollector(collector, mapper))
    }
}
