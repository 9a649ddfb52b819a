/*
 * Holds the suspended locals and resume point of DependenciesProvider.loadBrokerInfo;
 * invokeSuspend stores the resumed result and calls loadBrokerInfo again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.zalvoria.domain.entity.BrokerInfoEntity

// Saved state of DependenciesProvider.loadBrokerInfo between suspensions.
class BrokerInfoContinuation(
    @JvmField val `this$0`: DependenciesProvider,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var `L$0`: ZalvoRiaState? = null
    var `L$1`: BrokerInfoEntity? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the resume point in its lower bits.
        this.label = label or Integer.MIN_VALUE
        return this.`this$0`.loadBrokerInfo(this)
    }
}
