/*
 * Carries one actor message: the transform to run, its optional sender, the caller's context and a
 * completion acknowledgement.
 */
package app.actor

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

class ActorEnvelope<S : BaseState, A : BaseState>(
    transform: suspend (A) -> Unit,
    val ack: CompletableDeferred<Any?>,
    val sender: S?,
    val callerContext : CoroutineContext,
) {
    val transform: suspend (A) -> Unit = transform

}
