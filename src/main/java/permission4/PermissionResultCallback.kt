/*
 * Receives a permission-result map and resumes the waiting coroutine. It resumes with the platform
 * singleton when nothing was denied, or with denial info naming each denied permission.
 */
package permission4

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import permissions.PlatformMarker
import permissions.PermissionsDeniedInfo
import permissions.PlatformSingleton
import permissions.SinglePermissionDeniedInfo

class PermissionResultCallback(
    private val owner: PermissionRequester,
    private val continuation: CancellableContinuation<PlatformMarker>
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionsResult: Map<String, Boolean>) {
        // Granted when every requested permission was granted; otherwise the denied names go on.
        val denied = permissionsResult.filter { !it.value }.keys
        val result: PlatformMarker = if (denied.isEmpty()) {
            PlatformSingleton.instance
        } else {
            PermissionsDeniedInfo(info = denied.map { SinglePermissionDeniedInfo(permissionName = it) })
        }
        val isGranted = (result == PlatformSingleton.instance)
        // A CancellableContinuation throws IllegalStateException if resumed twice, so this
        // callback expects a single invocation per request.
        continuation.resume(result)
    }
}
