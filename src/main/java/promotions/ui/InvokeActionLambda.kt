/*
 * Wraps a plain callback as a suspend function that ignores its CoroutineScope.
 */
package promotions.ui

import kotlinx.coroutines.CoroutineScope

internal class InvokeActionLambda(
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = action()
}
