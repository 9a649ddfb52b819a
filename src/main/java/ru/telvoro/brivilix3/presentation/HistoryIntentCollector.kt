package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory

/**
 * A [FlowCollector] that collects upstream values, passes them through [ChatsTabsNewsToHistory] and sends to downstream [FlowCollector]
 */
class HistoryIntentCollector<T>(
    private val downstream: FlowCollector<HistoryStore.Intent>,
    private val mapper: ChatsTabsNewsToHistory,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values reaching here must be FeatureNews; the unchecked generic T lets other types fail
        // only at runtime.
        val intent = mapper(value as FeatureNews)
        // Skipping nulls filters out news irrelevant to history.
        if (intent != null) {
            downstream.emit(intent)
        }
    }
}
