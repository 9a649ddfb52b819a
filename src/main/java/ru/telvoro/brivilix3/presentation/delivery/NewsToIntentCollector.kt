package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

/**
 * A [FlowCollector] that forwards [FeatureNews] values to another [FlowCollector] after converting them to [
 * DeliveryHistoryStore.Intent] using [DeliveryMessagingNewsToHistory].
 */
internal class NewsToIntentCollector(
    private val downstream: FlowCollector<DeliveryHistoryStore.Intent>,
    private val callee: DeliveryMessagingNewsToHistory,
) : FlowCollector<FeatureNews> {

    /**
     * News that callee maps to null is dropped, and emit suspends until downstream has handled
     * each intent.
     */
    override suspend fun emit(value: FeatureNews) {
        callee(value)?.also { downstream.emit(it) }
    }
}
