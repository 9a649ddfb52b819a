/*
 * A two-argument suspend lambda whose body never suspends and returns a constant chosen by `mode`.
 * `create` ignores its receiver and clones the mode into a new instance, and `invoke` runs that
 * instance at once with a Unit success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class n_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    /**
     * The no-argument form always means mode 1 with no completion.
     */
    constructor() : super(2, null) {
        mode = 1
    }

    constructor(arity: Int, mode: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.mode = mode
    }

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        return n_2(2, mode, completion as Continuation<Any?>)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver, completion as Continuation<*>) as n_2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any mode is looked at.
        result.getOrThrow()
        return when (mode) {
            0 -> Unit
            // Choreographer.getInstance is per thread and throws on a thread without a Looper.
            1 -> Choreographer.getInstance()
            2 -> true
            3 -> Unit
            4 -> true
            5 -> false
            6 -> Unit
            else -> Unit
        }
    }
}
