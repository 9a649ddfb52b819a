/*
 * Gets a Throwable from each FeatureNews value through the error handler and forwards it, skipping
 * news for which the handler returns null, just as DeliveryErrorCollector does.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class DeliveryHistoryErrorCollector(
    private val collector: FlowCollector<Throwable>,
    private val handler: CommonNewsToErrorHandler
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        handler.invoke(value)?.let { collector.emit(it) }
    }
}
