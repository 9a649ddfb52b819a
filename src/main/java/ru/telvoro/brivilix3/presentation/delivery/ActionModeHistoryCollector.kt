/*
 * Turns each feature news into a history-store intent through the mapper and forwards only
 * non-null results to the downstream collector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

internal class ActionModeHistoryCollector(
    private val downstream: FlowCollector<DeliveryHistoryStore.Intent>,
    private val history: DeliveryActionModeNewsToHistory,
) : FlowCollector<FeatureNews>
{
    override suspend fun emit(
        value: FeatureNews
    )
    {
        val intent = history(value)

        when (intent)
        {
            // A null from the mapper yields no intent, so that news is dropped without any
            // emission or error.
            null -> {}
            else -> downstream.emit(intent)
        }
    }
}
