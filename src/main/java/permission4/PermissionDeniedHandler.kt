/*
 * Handler for permission-denied exceptions that builds denial entries for the fine and coarse
 * location permissions within the call; it returns nothing.
 */
package permission4

import android.Manifest
import permissions.SinglePermissionDeniedInfo
import ru.telvoro.core.exception.PermissionDeniedException

internal object PermissionDeniedHandler : (PermissionDeniedException) -> Unit {
    override fun invoke(exception: PermissionDeniedException) {
        val info = listOf(
            SinglePermissionDeniedInfo(Manifest.permission.ACCESS_FINE_LOCATION),
            SinglePermissionDeniedInfo(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
}
