/*
 * Turns a Flow of FeatureNews into a Flow of HistoryStore intents. Each collect call re-collects
 * upstream through a new HistoryIntentCollector, which maps values with ChatsTabsNewsToHistory.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory

/**
 * An implementation of [Flow] that uses [HistoryIntentCollector] internally.
 */
class HistoryIntentFlow(
    private val upstream: Flow<FeatureNews>,
    private val mapper: ChatsTabsNewsToHistory,
) : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // News that the mapper turns into null never reaches the downstream collector, and
        // upstream is suspended while downstream handles each intent.
        upstream.collect(HistoryIntentCollector(collector, mapper))
    }
}
