/*
 * Forwards FeatureNews to a collector of chat-tab store intents, converting each value with the
 * mapper and passing on only non-null results.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs

class ChatsTabsIntentCollector(
    private val collector: FlowCollector<ChatsTabsStore.Intent>,
    private val mapper: PremiumNewsToChatsTabs,
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // The call suspends until the wrapped collector finishes emitting.
        mapper(value)?.let { collector.emit(it) }
    }
}
