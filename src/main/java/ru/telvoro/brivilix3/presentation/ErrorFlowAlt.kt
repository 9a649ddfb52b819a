/*
 * Builds the same news-to-throwable stream as ErrorFlow, but routes each item through
 * ErrorCollectorAlt instead of ErrorCollector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorFlowAlt(
    private val source: Flow<FeatureNews>,
    private val mapper: CommonNewsToErrorHandler
) : Flow<Throwable> {

    override suspend fun collect(collector: FlowCollector<Throwable>) {
        // Each collect re-subscribes to source with a new ErrorCollectorAlt wrapping the caller's
        // collector.
        source.collect(
            ErrorCollectorAlt(
                downstream = collector,
                mapper = mapper
            )
        )
    }

}
