package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore

/**
 * A [FlowCollector] that collects upstream values, passes them through [ChatsNewsToChatsTabs] and sends to downstream [FlowCollector]
 */
class ChatsTabsIntentCollector<T>(
    private val downstream: FlowCollector<ChatsTabsStore.Intent>,
    private val mapper: ChatsNewsToChatsTabs,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not bound, so every emitted value must be FeatureNews or this cast throws.
        val intent = mapper(value as FeatureNews)
        // News without a ChatsTabs intent maps to null and never reaches downstream.
        if (intent != null) {
            downstream.emit(intent)
        }
    }
}
