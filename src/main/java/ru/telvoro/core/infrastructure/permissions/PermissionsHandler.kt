package ru.telvoro.core.infrastructure.permissions


/**
 * Handler of permissions
 */
interface PermissionsHandler {

    /**
     * Wrapper for [requestPermissionsWithCallbacks] with the default failure callback, which ignores the failure
     */
    fun requestPermissions(onPermissionResult: (Map<String, Boolean>) -> Unit, vararg permissions: String) {
        // The varargs become a list.
        requestPermissionsWithCallbacks(permissions.asList(), onPermissionResult) { }
    }

    /**
     * @param permissions list of permissions to request
     * @param onPermissionResult callback on permission request result
     * @param onPermissionRequestFailed callback on failed permission request
     */
    fun requestPermissionsWithCallbacks(
        permissions: List<String>,
        onPermissionResult: (Map<String, Boolean>) -> Unit,
        onPermissionRequestFailed: (Throwable) -> Unit
    )


    companion object {

        // JvmStatic lets Java callers invoke this on PermissionsHandler without going through
        // Companion.
        @JvmStatic
        fun requestPermissionsWithDefaultError(
            instance: PermissionsHandler,
            permissions: List<String>,
            onPermissionsResult: (Map<String, Boolean>) -> Unit
        ) {
            // Callers supply only the result callback; the failure callback ignores the failure.
            instance.requestPermissionsWithCallbacks(permissions, onPermissionsResult) { }
        }
    }
}
