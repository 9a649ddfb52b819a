/*
 * Turns feature news into errors. Each collect call starts its own collection of source, runs
 * every news item through the handler and passes on only the non-null results, in source order.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

/**
 * Поток ошибок.
 *
 * Используется для эмита [Throwable], полученных из потока новостей
 */
class NewsToErrorFlow(
    private val source: Flow<FeatureNews>,
    private val handler: CommonNewsToErrorHandler,
) : Flow<Throwable> {

    override suspend fun collect(collector: FlowCollector<Throwable>) {
        source.collect { news ->
            val throwable = handler(news)
            // A null from the handler means this news carries no error, so the item is dropped.
            if (throwable != null) {
                collector.emit(throwable)
            }
        }
    }
}
