/*
 * Keeps the state of a suspended DependenciesProvider.loadStubs call, including a saved
 * ProductStubMapper, so that call can be resumed.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(
    @JvmField val owner: DependenciesProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var label: Int = 0
    @JvmField var savedState: ProductStubMapper? = null
    @JvmField var result: Any? = null

    /**
     * Stores the result, or null on failure, sets label's sign bit and re-enters loadStubs with
     * itself.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        return owner.loadStubs(this)
    }
}
