/*
 * Forwards a runtime permission request, with its result and failure callbacks, to a handler that
 * implements PermissionsHandler. The command itself never invokes either callback; whether and
 * when they run is up to that handler.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler

internal data class RequestPermissions(
    val permissions: List<String>,
    val onPermissionResult: (Map<String, Boolean>) -> Unit,
    val onPermissionRequestFailed: (Throwable) -> Unit,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        val permissionsHandler = navigationHandler as? PermissionsHandler
        if (permissionsHandler == null) {
            // The handler cannot run this command: log it and skip
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
            // Returning early means the request below runs only after a successful cast.
            return
        }
        permissionsHandler.requestPermissionsWithCallbacks(
            permissions = permissions,
            onPermissionResult = onPermissionResult,
            onPermissionRequestFailed = onPermissionRequestFailed,
        )
    }
}
