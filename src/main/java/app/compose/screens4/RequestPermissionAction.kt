/*
 * Launches one permission request through the stored launcher: camera for variants 0 and 1,
 * notifications for 2, and contacts for any other value.
 */
package app.compose.screens4

import android.Manifest
import app.compose.host.LauncherCallback

class RequestPermissionAction(val permissions: LauncherCallback, val variant: Int) {
    operator fun invoke() {
        if (variant == 0 || variant == 1) permissions.launch(Manifest.permission.CAMERA)
        else if (variant == 2) permissions.launch(Manifest.permission.POST_NOTIFICATIONS)
        else permissions.launch(Manifest.permission.READ_CONTACTS)
    }
}
