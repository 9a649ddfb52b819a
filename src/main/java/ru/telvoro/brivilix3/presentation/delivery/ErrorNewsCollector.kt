/*
 * Passes each feature news to the handler and emits the returned throwable downstream, ignoring
 * news for which the handler yields null.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class ErrorNewsCollector(
    private val downstream: FlowCollector<Throwable>,
    private val handler: CommonNewsToErrorHandler,
) : FlowCollector<FeatureNews>
{
    override suspend fun emit(
        value: FeatureNews
    )
    {
        val news = handler(value)

        when (news)
        {
            // A null result causes no emission, so downstream receives only actual throwables.
            null -> {}
            else -> downstream.emit(news)
        }
    }
}
