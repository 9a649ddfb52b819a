/*
 * Keeps the fields that getInstallmentAvailability needs across suspensions.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [AccountActionsImpl.getInstallmentAvailability].
 */
class ResumeContinuation(
    @JvmField val host: AccountActionsImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var resumeValue: Any? = null

    @JvmField
    var owner: AccountActionsImpl? = null

    @JvmField
    var stateBits: Int = 0

    @JvmField
    var result: Any? = null

    /**
     * Stores data in resumeValue and sets the Int.MIN_VALUE bit of stateBits, keeping the other
     * bits. It then calls getInstallmentAvailability again with null and this object.
     */
    override fun invokeSuspend(
        data: Result<Any?>,
    ): Any? {
        resumeValue = data
        stateBits = stateBits or Int.MIN_VALUE
        return host.getInstallmentAvailability(null, this)
    }
}
