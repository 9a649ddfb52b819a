/*
 * Lets a collector of message lists receive feature news: each value is read as FeatureNews and
 * turned into a message list by the mapper. The list is emitted downstream only when the mapper
 * returns one.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer

class FeatureNewsCollector<T>(
    private val collector: FlowCollector<List<MessageItem>>,
    private val mapper: ActionModeNewsToConsumer,
): FlowCollector<T> {

    // Maps each news item and forwards only non-null message lists downstream.
    override suspend fun emit(value: T) {
        (value as FeatureNews)
            .run { mapper(this) }
            ?.run { collector.emit(this) }
    }
}
