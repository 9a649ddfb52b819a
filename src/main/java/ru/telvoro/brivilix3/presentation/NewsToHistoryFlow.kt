/*
 * Turns feature news into history store intents. Each collect call starts its own collection of
 * source, and the history mapper decides for each news item whether an intent is produced.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

/**
 * Поток интентов для [HistoryStore].
 *
 * Маппит новости из потока в интенты, пропуская null.
 */
class NewsToHistoryFlow(
    private val source: Flow<FeatureNews>,
    private val history: TokenNewsToHistory,
) : Flow<HistoryStore.Intent> {

    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        source.collect { news ->
            val intent = history(news)
            if (intent != null) {
                // emit suspends inside the source's block, so the next news item is not mapped
                // until the collector has handled this intent.
                collector.emit(intent)
            }
        }
    }
}
