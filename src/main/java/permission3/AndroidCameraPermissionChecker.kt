package permission3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.telvoro.sybeza.infrastructure.permission.CameraPermissionChecker

class AndroidCameraPermissionChecker(
    private val context: Context
) : CameraPermissionChecker {
    private var permissionState: CameraPermissionChecker.PermissionStatus =
        CameraPermissionChecker.PermissionStatus.NOT_SET

    /**
     * Returns the last stored state without querying the system. It stays NOT_SET until
     * permissionStatus is first read or written.
     */
    override val requestedPermissionStatus: CameraPermissionChecker.PermissionStatus
        get() = permissionState

    override var permissionStatus: CameraPermissionChecker.PermissionStatus
        get() {
            val result = ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            )

            // The getter writes through the setter, so every read replaces the stored state with
            // the live system check and drops any value set earlier.
            permissionStatus = when (result) {
                PackageManager.PERMISSION_GRANTED -> CameraPermissionChecker.PermissionStatus.GRANTED
                else -> CameraPermissionChecker.PermissionStatus.DENIED
            }

            return permissionState
        }

        set(value) {
            permissionState = value
        }
}
