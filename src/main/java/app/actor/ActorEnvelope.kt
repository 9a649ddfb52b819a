package app.actor

import app.coroutines12.ClientInfoHolder
import kotlin.coroutines.CoroutineContext

/**
 * Carries a suspend transform on A, with its sender and caller context.
 */
class ActorEnvelope<S : BaseState, A : BaseState>(
    transform: suspend (A) -> Unit,
    val ack: ClientInfoHolder,
    val sender: S?,
    val callerContext : CoroutineContext,
) {
    val transform: suspend (A) -> Unit = transform

}
