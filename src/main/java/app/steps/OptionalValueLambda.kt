/*
 * A three-argument suspend lambda that yields its integer argument, or null when its boolean
 * argument is true. Each invoke builds a fresh instance on the given continuation, stores both
 * arguments in its fields and runs the body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.steps

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class OptionalValueLambda(
    arity: Int, completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    var value = 0
    var flag = false

    override fun invoke(intArg: Any?, flagArg: Any?, continuationArg: Any?): Any? {
        val intValue = (intArg as Number).toInt()
        val booleanValue = flagArg as Boolean
        val continuation = continuationArg as Continuation<Any?>
        val lambda = OptionalValueLambda(3, continuation)
        lambda.value = intValue
        lambda.flag = booleanValue
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = this.value
        val skip = this.flag
        // Rethrows a failed result before any value is returned.
        result.getOrThrow()
        val number: Number = current
        number.toInt()
        if (!skip) return number
        return null
    }
}
