package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore

/**
 * An implementation of [Flow] that uses [ChatsTabsIntentCollector] internally.
 */
class ChatsTabsIntentFlow(
    private val upstream: Flow<FeatureNews>,
    private val mapper: ChatsNewsToChatsTabs,
) : Flow<ChatsTabsStore.Intent> {
    override suspend fun collect(collector: FlowCollector<ChatsTabsStore.Intent>) {
        // Collection runs in the caller's coroutine; exceptions from upstream, mapper or
        // downstream propagate out of this collect.
        upstream.collect(ChatsTabsIntentCollector(collector, mapper))
    }
}
