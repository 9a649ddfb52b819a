/*
 * Continuation for ConfirmCodeViewModel.onPostFling_RZ2iAVY that keeps velocityX and the resumed
 * result. On resume it sets the top bit of state and calls onPostFling_RZ2iAVY again, passing zero
 * velocities and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose7

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PostFlingContinuation(
    val connection: ConfirmCodeViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var velocityX: Long = 0L
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return connection.onPostFling_RZ2iAVY(0L, 0L, this)
    }
}
