package ru.telvoro.core.infrastructure.permissions

import valnovia.documents.ScreenLambdas
import permission4.PermissionDeniedHandler
import permission4.PermissionResultCallback

/**
 * Handler of permissions
 */
interface PermissionsHandler {

    /**
     * Wrapper for [requestPermissionsWithCallbacks] with default [PermissionDeniedHandler]
     */
    fun requestPermissions(onPermissionResult: PermissionResultCallback, vararg permissions: String) {
        // The varargs become a list, and the default PermissionDeniedHandler instance serves as
        // the failure callback.
        requestPermissionsWithCallbacks(permissions.asList(), onPermissionResult, PermissionDeniedHandler.INSTANCE)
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
            // Callers supply only the result callback; ScreenLambdas(12) is always passed as the
            // failure callback.
            instance.requestPermissionsWithCallbacks(permissions, onPermissionsResult, ScreenLambdas(12))
        }
    }
}
