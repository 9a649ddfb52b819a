// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mainproducts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of four cache operations on the host's mainProductsCacheActions as a two-argument
 * suspend lambda; actionIndex picks the operation and is carried over unchanged to every copy that
 * create makes.
 */
private class ActionSuspendLambda(
    @JvmField val host: AllProductsInteractorImpl,
    completion: Continuation<Any?>?,
    @JvmField val actionIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (actionIndex) {
        0 -> ActionSuspendLambda(host, completion as Continuation<Any?>, 0)
        1 -> ActionSuspendLambda(host, completion as Continuation<Any?>, 1)
        2 -> ActionSuspendLambda(host, completion as Continuation<Any?>, 2)
        else -> ActionSuspendLambda(host, completion as Continuation<Any?>, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any = when (actionIndex) {
        0 -> (create(first as CoroutineScope, second as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(first as CoroutineScope, second as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
        2 -> (create(first as CoroutineScope, second as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(first as CoroutineScope, second as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any {
        when (actionIndex) {
            0 -> {
                // Rethrows a failed resume result before any cache call is made.
                result.getOrThrow()
                host.mainProductsCacheActions.clearCache()
            }
            1 -> {
                result.getOrThrow()
                host.mainProductsCacheActions.refreshCache()
            }
            2 -> {
                result.getOrThrow()
                host.mainProductsCacheActions.invalidateCache()
            }
            else -> {
                result.getOrThrow()
                host.mainProductsCacheActions.reloadCache()
            }
        }
        // Always returns Unit, never the suspension marker, so callers see the lambda finish in a
        // single step.
        return Unit
    }
}
