/*
 * Holds state for a suspended buildSortedClusters call, keeping map, orderedMap and flag across
 * suspension. On resumption it records the outcome and calls buildSortedClusters again with the
 * owner, null, false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilteredMapContinuation(
    private val owner: AddressInteractorImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    @JvmField
    var map: Map<*, *>? = null

    lateinit var orderedMap: LinkedHashMap<*, *>

    @JvmField
    var flag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit in the same way as the other continuations, so label 2 becomes
        // -2147483646.
        label = label or Int.MIN_VALUE
        return AddressInteractorImpl.buildSortedClusters(owner, null, false, this)
    }
}
