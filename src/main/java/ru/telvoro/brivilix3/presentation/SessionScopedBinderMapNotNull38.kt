/*
 * Adapts a FeatureNews flow into a Throwable flow by passing each item through the handler and
 * letting only non-null results through.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class SessionScopedBinderMapNotNull38(
    private val flow: Flow<FeatureNews>,
    private val handler: CommonNewsToErrorHandler
)  : Flow<Throwable> {
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        // Each collect call builds its own collector and restarts the upstream flow, so separate
        // collections share nothing.
        flow.collect(SessionScopedBinderMapNotNull38Collector(collector, handler))
    }
}
