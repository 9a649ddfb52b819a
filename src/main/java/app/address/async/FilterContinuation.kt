/*
 * Holds state for a suspended buildFilteredPoints call, keeping items, keys, the MapFilter and map
 * across suspension. On resumption it records the outcome and calls the static buildFilteredPoints
 * again with the owner, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.addressv2.domain.entity.MapFilter

class FilterContinuation(
    private val owner: AddressInteractorImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    lateinit var items: List<*>

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    lateinit var keys: Set<*>

    var filter: MapFilter? = null

    @JvmField
    var map: Map<*, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the lower bits of label and sets the sign bit.
        label = label or Int.MIN_VALUE
        return AddressInteractorImpl.buildFilteredPoints(owner, null, this)
    }
}
