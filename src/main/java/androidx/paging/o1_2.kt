/*
 * Collects `transform` in one of two ways. Mode 0 requires an `o1_2` source and tags its items
 * with `predicate` via `n1_2`. Any other mode collects through a `CountingCollector`.
 */
package androidx.paging

import flowops.CountingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class o1_2(
    @JvmField
    val transform: Flow<Any?>,
    @JvmField
    val predicate: Int,
    @JvmField
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (transform as o1_2).collect(n1_2(collector, predicate, 0))
            else -> {
                // A new counter starting at 0 is made on each collect, so separate collections
                // never share it.
                val counter = Ref.IntRef()
                transform.collect(CountingCollector(counter, predicate, collector))
            }
        }
    }
}
