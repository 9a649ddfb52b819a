package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore

/** Maps each news item to a chats intent and skips items that map to null. */
class SessionScopedBinderMapNotNull8(
    private val flow: Flow<FeatureNews>,
    private val chats: TokenNewsToChats,
) : Flow<ChatsStore.Intent> {
    /**
     * Each collect call wraps the downstream collector in a new collector, so every collection
     * runs the mapping again from the start of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<ChatsStore.Intent>) {
        flow.collect(SessionScopedBinderMapNotNull8Collector(collector, chats))
    }
}
