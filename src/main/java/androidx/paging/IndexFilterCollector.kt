/*
 * Passes an indexed value on to the wrapped collector only when its index exceeds the shared
 * counter, which then moves to that index.
 */
package androidx.paging

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexFilterCollector<T>(
    val index: Ref.IntRef,
    val collector: FlowCollector<T>,
) : FlowCollector<IndexedValue<T>> {
    override suspend fun emit(it: IndexedValue<T>) {
        emitIfNewer(it)
    }
    suspend fun emitIfNewer(indexedEvent: IndexedValue<T>) {
        // Equal or lower indices are dropped.
        if (indexedEvent.index > index.element) {
            collector.emit(indexedEvent.value)
            index.element = indexedEvent.index // Задавание нового "индекса"
        }
    }
}
