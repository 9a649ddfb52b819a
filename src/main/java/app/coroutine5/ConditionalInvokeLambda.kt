/*
 * Suspend function object that calls ActionButton2.refresh with session only when enabled and
 * verbose are both true; the scope is unused.
 */
package app.coroutine5

import actions.ActionButton2
import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeLambda(
    val enabled: Boolean,
    val verbose: Boolean,
    val session: ActionButton2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled && verbose) {
            ActionButton2.refresh(session)
        }
    }
}
