@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.personinfo.repo

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlagContinuation(
    private val owner: UserDetailsRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var flag: Boolean = false
    var result: Any? = null
    var state: Int = 0

    /**
     * Resuming always calls saveEmailVerified with false, whatever flag holds; flag itself is left
     * unchanged.
     */
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit tells the owner that this continuation is being resumed
        state = state or Int.MIN_VALUE
        return owner.saveEmailVerified(false, this)
    }
}
