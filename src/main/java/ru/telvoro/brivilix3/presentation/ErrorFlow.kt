/*
 * Turns a stream of feature news into a stream of throwables, keeping only news the mapper
 * converts to an error.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: CommonNewsToErrorHandler
) : Flow<Throwable> {

    override suspend fun collect(collector: FlowCollector<Throwable>) {
        // Each collect re-subscribes to source through a new ErrorCollector.
        source.collect(
            ErrorCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }

}
