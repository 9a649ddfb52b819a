package permissions

import androidx.activity.result.ActivityResultCallback

/**
 * Turns the platform's map of permission grant results into the shape passed to onResult and then
 * clears the requester's in-progress flag.
 */
internal class PermissionResultCallback(
    private val onResult: PlatformResultCallback,
    private val handler: PermissionRequester
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(requestedPermissionsResult: Map<String, Boolean>) {
        if (requestedPermissionsResult.isNotEmpty()) {
            // When all entries are granted, the full map is passed on unchanged.
            val isGranted = requestedPermissionsResult.values.all { it }
            if (isGranted) {
                onResult(requestedPermissionsResult)
            } else {
                // Otherwise only the denied entries are passed on, so {A=true, B=false} becomes
                // {B=false}.
                val deniedPermissions = requestedPermissionsResult
                    .filter { !it.value }
                    .keys
                    .map { SinglePermissionDeniedInfo(permissionName = it) }
                onResult(deniedPermissions.associate { it.permissionName to false })
            }
            handler.requestInProgress = false
        } else {
            // An empty result map is forwarded as is.
            onResult(requestedPermissionsResult)
            handler.requestInProgress = false
        }
    }
}
