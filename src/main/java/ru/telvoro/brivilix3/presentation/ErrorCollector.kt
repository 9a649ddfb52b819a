/*
 * Wraps a collector of throwables so it accepts feature news, forwarding only news the mapper
 * turns into an error.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

class ErrorCollector(
    private val downstream: FlowCollector<Throwable>,
    private val mapper: CommonNewsToErrorHandler
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // A null mapping skips the item.
        mapper(value)?.let {
            downstream.emit(it)
        }
    }

}
