/*
 * Exposes a FeatureNews flow as a flow of chat-tab store intents: each collect call collects the
 * source anew, maps every news value and emits only non-null results.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs

class ChatsTabsIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: PremiumNewsToChatsTabs,
) : Flow<ChatsTabsStore.Intent> {

    override suspend fun collect(collector: FlowCollector<ChatsTabsStore.Intent>) {
        // When the source completes or throws, this collection ends the same way.
        source.collect { news -> mapper(news)?.let { collector.emit(it) } }
    }
}
