/*
 * Exposes a FeatureNews flow as a flow of HistoryStore intents, and does the conversion only while
 * something is collecting it.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class HistoryAttachmentFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: AttachmentNewsToHistory,
) : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // Each collect call builds its own wrapping collector and collects upstream in the
        // caller's coroutine, so separate subscribers share no state here.
        flow.collect(HistoryAttachmentCollector(collector, mapper))
    }
}
