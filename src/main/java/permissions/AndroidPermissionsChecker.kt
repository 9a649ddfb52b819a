package permissions

import android.content.Context
import android.content.pm.PackageManager
import app.connection.StringUtils
import ru.telvoro.core.infrastructure.permissions.PermissionsChecker
import androidx.core.content.ContextCompat

/**
 * Answers platform permission checks for a context.
 */
class AndroidPermissionsChecker(
        private val context: Context
) : PermissionsChecker {
    override fun arePermissionsGranted(
        permissions: Set<String>
    ): Boolean {
        // The result is true only if every permission is granted, and an empty set gives true.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * A single permission is checked through StringUtils, not ContextCompat.
     */
    fun hasPermission(
        permission: String
    ): Boolean {
        return StringUtils.isPermissionGranted(context, permission)
    }
}
