/*
 * When called as a suspend function with a scope, runs the action only if enabled was true at
 * construction, and ignores the scope.
 */
package app.compose.label

import kotlinx.coroutines.CoroutineScope

class ConditionalInvoker(
    private val enabled: Boolean,
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) action()
    }
}
