/*
 * Resumes a suspended coroutine when a permission request is denied, turning the requested
 * permission names into denial info.
 */
package app.coroutine.callback

import kotlinx.coroutines.CancellableContinuation
import permissions.PermissionsDeniedInfo
import permissions.SinglePermissionDeniedInfo
import ru.telvoro.core.exception.PermissionDeniedException

internal class PermissionDeniedCallback(private val continuation: CancellableContinuation<PermissionsDeniedInfo>, private val permissions: Array<out String>) : (PermissionDeniedException) -> Unit {

    override fun invoke(p1: PermissionDeniedException) {
        // The exception is ignored; every requested permission is reported as denied, in array
        // order.
        continuation.resumeWith(
            Result.success(PermissionsDeniedInfo(permissions.map { SinglePermissionDeniedInfo(it) }))
        )
    }

}
