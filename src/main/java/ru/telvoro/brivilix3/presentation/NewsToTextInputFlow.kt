/*
 * Turns feature news into text input store intents. The input mapper runs once per news item, and
 * its result goes straight to the collector inside the source's collect block.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToTextInput
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

/**
 * Поток интентов для [TextInputStore].
 *
 * Маппит новости из потока в интенты, пропуская null.
 */
class NewsToTextInputFlow(
    private val source: Flow<FeatureNews>,
    private val input: WebSocketNewsToTextInput,
) : Flow<TextInputStore.Intent> {

    override suspend fun collect(collector: FlowCollector<TextInputStore.Intent>) {
        source.collect { news ->
            val intent = input(news)
            // Null means the news has nothing for text input. The item is skipped without an emit,
            // and source collection simply goes on to the next item.
            if (intent != null) {
                collector.emit(intent)
            }
        }
    }
}
