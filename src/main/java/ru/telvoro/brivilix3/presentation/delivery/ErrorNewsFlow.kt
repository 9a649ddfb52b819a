/*
 * Presents a feature-news flow as a flow of throwables by wrapping the caller's collector in an
 * ErrorNewsCollector, so only values the handler maps to a throwable are emitted.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class ErrorNewsFlow(
    private val upstream: Flow<FeatureNews>,
    private val handler: CommonNewsToErrorHandler,
) : Flow<Throwable>
{
    override suspend fun collect(
        collector: FlowCollector<Throwable>
    )
    {
        // The throwables are delivered as ordinary values, so collecting this flow does not
        // rethrow them.
        upstream
            .collect(
                collector = ErrorNewsCollector(
                    downstream = collector,
                    handler = handler
                )
            )
    }
}
