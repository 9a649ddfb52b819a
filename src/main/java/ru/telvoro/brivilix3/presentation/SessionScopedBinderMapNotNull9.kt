package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore

/** Maps each news item to a chat tabs intent and skips items that map to null. */
class SessionScopedBinderMapNotNull9(
    private val flow: Flow<FeatureNews>,
    private val tabs: TokenNewsToNewTabs,
) : Flow<ChatsTabsStore.Intent> {
    /**
     * The flow is cold: each collect call starts a new upstream collection with its own collector
     * that maps values to chat tab intents.
     */
    override suspend fun collect(collector: FlowCollector<ChatsTabsStore.Intent>) {
        flow.collect(SessionScopedBinderMapNotNull9Collector(collector, tabs))
    }
}
