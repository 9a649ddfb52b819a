/*
 * Relays upstream FeatureNews items to a Throwable collector by running each item through the
 * handler, one at a time, in upstream order.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class SessionScopedBinderMapNotNull38Collector(
    private val collector: FlowCollector<Throwable>,
    private val handler: CommonNewsToErrorHandler
)  : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        val transformed = handler.invoke(value)
        // A null result is dropped, so downstream may receive fewer items than upstream sends.
        if (transformed != null) collector.emit(transformed)
    }
}
