/*
 * Exposes a feature-news flow as a flow of history-store intents by wrapping each caller's
 * collector in an ActionModeHistoryCollector, which maps every upstream value and keeps only the
 * non-null intents.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

internal class ActionModeHistoryFlow(
    private val upstream: Flow<FeatureNews>,
    private val history: DeliveryActionModeNewsToHistory,
) : Flow<DeliveryHistoryStore.Intent>
{
    override suspend fun collect(
        collector: FlowCollector<DeliveryHistoryStore.Intent>
    )
    {
        // Each collect call collects upstream again with a fresh wrapper, and it completes or
        // fails when upstream does.
        upstream
            .collect(
                collector = ActionModeHistoryCollector(
                    downstream = collector,
                    history = history
                )
            )
    }
}
