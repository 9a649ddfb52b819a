/*
 * Wraps a throwable collector to accept feature news, emitting only what the mapper returns; it
 * behaves like ErrorCollector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorCollectorAlt(
    private val downstream: FlowCollector<Throwable>,
    private val mapper: CommonNewsToErrorHandler
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // A null result emits nothing for that item.
        mapper(value)?.let {
            downstream.emit(it)
        }
    }

}
