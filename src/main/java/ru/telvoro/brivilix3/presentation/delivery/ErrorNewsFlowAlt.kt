/*
 * Converts a feature-news flow into a flow of throwables by wrapping each caller's collector in an
 * ErrorNewsAltCollector, which emits the handler's non-null results.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class ErrorNewsFlowAlt(
    private val upstream: Flow<FeatureNews>,
    private val handler: CommonNewsToErrorHandler,
) : Flow<Throwable>
{
    override suspend fun collect(
        collector: FlowCollector<Throwable>
    )
    {
        // Each collect call restarts upstream collection with a new wrapper, and only the handler
        // instance is shared across collections.
        upstream
            .collect(
                collector = ErrorNewsAltCollector(
                    downstream = collector,
                    handler = handler
                )
            )
    }
}
