/*
 * Implements a suspend function that ignores its scope and passes the callback PlatformSingleton
 * for mode 0, or ApplicationFormCloseEvent for any other mode.
 */
package permissions

import app.ralmeto.events.ApplicationFormCloseEvent
import kotlinx.coroutines.CoroutineScope

internal class PermissionSuspendAction(
    private val mode: Int,
    private val callback: PlatformResultCallbackSuspend
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        val result = when (mode) {
            0 -> PlatformSingleton
            else -> ApplicationFormCloseEvent
        }

        callback(result)
    }
}
