/*
 * Reports whether a runtime permission is held, asking through the router when it is not.
 */
package permission2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.ui.compose19.awaitCallback
import permissions.PlatformSingleton
import ru.telvoro.eltavo.infrastructure.permission.PermissionChecker
import ru.telvoro.eltavo.presentation.navigation.Router

class PermissionCheckerImpl(
    private val context: Context,
    private val router: Router,
) : PermissionChecker {

    override suspend fun checkPermission(permission: String): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        // A granted permission returns at once; otherwise the call suspends until the callback
        // completes, and only a result equal to PlatformSingleton counts as granted.
        return if (hasPermission) {
            true
        } else {
            // Ask for the permission and wait for the outcome
            router.createPassportScreen(listOf(permission)).awaitCallback() == PlatformSingleton
        }
    }
}
