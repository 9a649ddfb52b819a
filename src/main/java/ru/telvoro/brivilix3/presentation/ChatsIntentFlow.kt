/*
 * Turns a stream of feature news into a stream of chat store intents, doing the mapping only while
 * collected.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToChatsList
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore

class ChatsIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: ChatsTabsNewsToChatsList
) : Flow<ChatsStore.Intent> {

    override suspend fun collect(collector: FlowCollector<ChatsStore.Intent>) {
        // Each collect subscribes to source anew through a fresh ChatsIntentCollector wrapping
        // that caller's collector.
        source.collect(
            ChatsIntentCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }

}
