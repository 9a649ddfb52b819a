/*
 * Presents a FeatureNews flow as a flow of Throwables, keeping only news that the handler turns
 * into an error.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class DeliveryErrorFlow(
    private val flow: Flow<FeatureNews>,
    private val handler: CommonNewsToErrorHandler
) : Flow<Throwable> {
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        // Each collection wraps the caller's collector in a new DeliveryErrorCollector over the
        // source.
        flow.collect(DeliveryErrorCollector(collector, handler))
    }
}
