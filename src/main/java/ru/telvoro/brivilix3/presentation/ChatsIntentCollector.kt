/*
 * Wraps a collector of chat store intents so it accepts feature news, forwarding only news the
 * mapper converts.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToChatsList
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore

class ChatsIntentCollector(
    private val downstream: FlowCollector<ChatsStore.Intent>,
    private val mapper: ChatsTabsNewsToChatsList
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // A null mapping skips the item without emitting.
        mapper(value)?.let {
            downstream.emit(it)
        }
    }

}
