/*
 * Presents an untyped flow as a flow of the Throwable values that the handler selects through
 * ErrorCollector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorFlow(
    private val flow: Flow<Any>,
    private val handler: CommonNewsToErrorHandler,
) : Flow<Throwable> {

    /**
     * Exceptions from the upstream flow, including a failed cast, come out of this collect call.
     */
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        flow.collect(ErrorCollector(collector, handler))
    }
}
