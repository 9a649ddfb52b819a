package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics

class AnalyticsIntentCollector(
    private val downstream: FlowCollector<AnalyticsStore.Intent>,
    private val mapper: ChatsTabsNewsToAnalytics
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // A null mapper result skips the item; exceptions from mapper or downstream propagate out
        // of source collection.
        mapper(value)?.let {
            downstream.emit(it)
        }
    }

}
