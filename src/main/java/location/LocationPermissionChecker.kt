/*
 * Reports location as permitted only when the given context holds both fine and coarse location
 * permissions, and checks both again on every call.
 */
package location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.telvoro.rennono.infrastructure.PermissionChecker

class LocationPermissionChecker(
    private val context: Context
) : PermissionChecker {
    override fun isPermitted(): Boolean {
        // Both checks must pass, so a grant of approximate location alone returns false.
        return (ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }
}
