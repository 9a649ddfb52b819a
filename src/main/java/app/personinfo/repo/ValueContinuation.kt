@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.personinfo.repo

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ValueContinuation(
    private val owner: UserDetailsRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Any? = null
    var state: Int = 0

    /**
     * Resuming stores the result and re-enters clearUserDetails with this same continuation and
     * its state.
     */
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit tells the owner that this continuation is being resumed
        state = state or Int.MIN_VALUE
        return owner.clearUserDetails(this)
    }
}
