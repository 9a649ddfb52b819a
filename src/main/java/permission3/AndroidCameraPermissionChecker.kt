/*
 * Wraps the camera runtime permission check and caches the last known status in memory, so callers
 * can read it later without asking the system again.
 */
package permission3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.telvoro.sybeza.infrastructure.permission.CameraPermissionChecker

class AndroidCameraPermissionChecker(
    private val context: Context
) : CameraPermissionChecker {
    /**
     * Kept per instance in memory only, so a newly created checker starts from NOT_SET again.
     */
    private var permissionState: CameraPermissionChecker.PermissionStatus =
        CameraPermissionChecker.PermissionStatus.NOT_SET

    /**
     * Returns the last stored state without querying the system. It stays NOT_SET until
     * getPermissionStatus or setPermissionStatus is first called.
     */
    override fun getRequestedPermissionStatus(): CameraPermissionChecker.PermissionStatus =
        permissionState

    /**
     * Queries the system on every call and overwrites the cached status; any result other than
     * PERMISSION_GRANTED maps to DENIED, so NOT_SET is never produced here.
     */
    override fun getPermissionStatus(): CameraPermissionChecker.PermissionStatus {
        val result = ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        )

        setPermissionStatus(
            when (result) {
                PackageManager.PERMISSION_GRANTED -> CameraPermissionChecker.PermissionStatus.GRANTED
                else -> CameraPermissionChecker.PermissionStatus.DENIED
            }
        )

        return permissionState
    }

    override fun setPermissionStatus(status: CameraPermissionChecker.PermissionStatus) {
        permissionState = status
    }
}
