/*
 * Casts each upstream value to FeatureNews, maps it to a chats intent, and emits only non-null
 * intents downstream.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore

class SessionScopedBinderMapNotNull8Collector<T>(
    private val collector: FlowCollector<ChatsStore.Intent>,
    private val chats: TokenNewsToChats,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null mapping drops the item silently.
        chats.invoke(value as FeatureNews)?.let { collector.emit(it) }
    }
}
