/*
 * Reports location permission as granted only when the app currently holds both fine and coarse
 * location permissions.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.telvoro.belbevik.infrastructure.permission.PermissionChecker

class LocationPermissionChecker(private val context: Context) : PermissionChecker {
    override fun isPermissionGranted(): Boolean {
        val isFinePermissionGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val isCoarsePermissionGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Both checks must pass, so holding only coarse access, for example, yields false.
        return isFinePermissionGranted && isCoarsePermissionGranted
    }
}
