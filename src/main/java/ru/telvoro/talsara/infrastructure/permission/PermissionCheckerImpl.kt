/*
 * Checks and requests Android runtime permissions, and keeps the outcome of the most recent check
 * or request in status. checkPermission asks ContextCompat about one permission.
 * hasLocationPermission runs it for fine and then coarse location. requestPermissions hands the
 * request to the router and maps its answer to GRANTED or DENIED. Each call overwrites status, so
 * after several calls the field reflects only the last one.
 */
package ru.telvoro.talsara.infrastructure.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permissions.PermissionsDeniedInfo
import permissions.PermissionsGrantedInfo
import ru.telvoro.talsara.presentation.navigation.Router

class PermissionCheckerImpl(
    private val context: Context,
    private val router: Router,
) : PermissionChecker {

    internal var status: PermissionChecker.PermissionStatus =
        PermissionChecker.PermissionStatus.NOT_SET

    /**
     * Returns the same value it stores, so callers can use the result or read status later.
     */
    fun checkPermission(permission: String): PermissionChecker.PermissionStatus {
        status = if (
            ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            PermissionChecker.PermissionStatus.GRANTED
        } else {
            PermissionChecker.PermissionStatus.DENIED
        }

        return status
    }

    // Both permissions are always checked so that the stored status reflects the last check
    fun hasLocationPermission() = (checkPermission(
        permission = Manifest.permission.ACCESS_FINE_LOCATION
    ) == PermissionChecker.PermissionStatus.GRANTED) and

            (checkPermission(
        permission = Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PermissionChecker.PermissionStatus.GRANTED)

    internal suspend fun requestPermissions(
        permissions: Array<String>
    ): PermissionChecker.PermissionStatus {
        // This local status shadows the field, which is why the branches below write the field
        // through this.status.
        val status = router.requestPermissions(*permissions)

        // The when has no else branch, so these two are the only results the router's type allows.
        // Each branch sets the field and returns the same value.
        return when (status) {
            PermissionsGrantedInfo -> {
                this.status = PermissionChecker.PermissionStatus.GRANTED
                PermissionChecker.PermissionStatus.GRANTED
            }
            is PermissionsDeniedInfo -> {
                this.status = PermissionChecker.PermissionStatus.DENIED
                PermissionChecker.PermissionStatus.DENIED
            }
        }
    }
}
