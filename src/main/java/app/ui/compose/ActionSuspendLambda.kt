/*
 * Adapts a plain callback into a suspend function of CoroutineScope that just runs the action.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

public class ActionSuspendLambda(val action: () -> Unit, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
