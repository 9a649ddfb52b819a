/*
 * Runs one of three repository calls on the owner as a suspendable two-argument lambda, chosen by
 * kind: 0 loads cached addresses, 1 clears the cache, and any other value loads addresses. invoke
 * builds a fresh instance through create and starts it with a successful Unit result.
 * invokeSuspend then uses label to tell the first run from a resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.address.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AddressLoadLambda(
    private val owner: AddressInteractorImpl,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds 0 before the repository call and 1 once it has started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies owner and kind into a new instance bound to the given completion; kinds other
        // than 0 and 1 become 2, which selects the getAddresses branch.
        return when (kind) {
            0 -> AddressLoadLambda(owner, completion as Continuation<Any?>, 0)
            1 -> AddressLoadLambda(owner, completion as Continuation<Any?>, 1)
            else -> AddressLoadLambda(owner, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as AddressLoadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var value: Any?
        when (kind) {
            0 -> if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                // Set before the call so that, if the repository suspends and later resumes this
                // continuation, the label 1 branch takes the delivered result instead of calling
                // again.
                label = 1
                value = owner.repository.getCachedAddresses(this)
                // A suspending call returns COROUTINE_SUSPENDED, which is passed up unchanged;
                // otherwise the repository's value is returned at once.
                if (value === coroutineSuspended) {
                    value = coroutineSuspended
                }
            }

            1 -> if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                label = 1
                value = owner.repository.clearCache(this)
                if (value === coroutineSuspended) {
                    value = coroutineSuspended
                }
            }

            else -> if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                label = 1
                value = owner.repository.getAddresses(this)
                if (value === coroutineSuspended) {
                    value = coroutineSuspended
                }
            }
        }

        return value
    }
}
