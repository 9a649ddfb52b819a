/*
 * Picks errors out of a stream of FeatureNews: the handler maps each news item to a Throwable or
 * to null, and only the non-null throwables are emitted.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorCollector<T>(
    private val collector: FlowCollector<Throwable>,
    private val handler: CommonNewsToErrorHandler,
) : FlowCollector<T> {

    /**
     * The throwables are emitted as values, not thrown, so collection goes on after each one.
     */
    override suspend fun emit(value: T) {
        handler.invoke(value as FeatureNews)
            ?.let { collector.emit(it) }
    }
}
