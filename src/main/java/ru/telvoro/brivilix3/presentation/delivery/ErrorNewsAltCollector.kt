/*
 * Extracts throwables from feature news by emitting the handler's result for each value downstream
 * when it is non-null and dropping the value otherwise.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

internal class ErrorNewsAltCollector(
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
            null -> {}
            else -> downstream.emit(news)
        }
    }
}
