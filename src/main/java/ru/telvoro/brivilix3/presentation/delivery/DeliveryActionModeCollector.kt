/*
 * Turns each FeatureNews value into a DeliveryActionModeStore intent through the mapper and passes
 * it on to the wrapped collector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore

internal class DeliveryActionModeCollector(
    private val collector: FlowCollector<DeliveryActionModeStore.Intent>,
    private val mapper: DeliveryHistoryNewsToActionMode
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // A null mapping drops that news item without emitting anything.
        mapper.invoke(value)?.let { collector.emit(it) }
    }
}
