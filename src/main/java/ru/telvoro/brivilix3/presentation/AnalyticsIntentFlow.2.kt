package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics

/**
 * Nothing is buffered: the source waits inside emit while the downstream handles each intent, all
 * in the collector's coroutine.
 */
class AnalyticsIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: ChatsTabsNewsToAnalytics
) : Flow<AnalyticsStore.Intent> {

    override suspend fun collect(collector: FlowCollector<AnalyticsStore.Intent>) {
        source.collect(
            AnalyticsIntentCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }

}
