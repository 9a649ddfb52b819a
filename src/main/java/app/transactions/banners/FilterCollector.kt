/*
 * Wraps a downstream collector and forwards only values whose paired config matches this list's
 * config by isSameTypeAs, silently dropping the rest.
 */
package app.transactions.banners

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

internal class FilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val listConfig: TransactionListConfig
) : FlowCollector<T> {

    /**
     * Every value must be a Pair whose second element is a non-null TransactionListConfig, or the
     * casts throw.
     */
    override suspend fun emit(value: T) {
        // forwards only the pairs whose config matches this list's config
        if (((value as Pair<*, *>).second as TransactionListConfig).isSameTypeAs(listConfig)) {
            downstream.emit(value)
        }
    }

}
