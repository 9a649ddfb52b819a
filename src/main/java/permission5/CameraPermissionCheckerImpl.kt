/*
 * Keeps the last known camera permission status. `requestPermission` reads the current grant
 * through `ContextCompat` and stores `GRANTED` or `DENIED`. `setPermissionState` lets callers
 * overwrite that stored value directly.
 */
package permission5

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import ru.telvoro.passportupdatingv2.infrastructure.permission.CameraPermissionChecker
import androidx.core.content.ContextCompat

class CameraPermissionCheckerImpl(
    private val context: Context
) : CameraPermissionChecker {

    /**
     * Stays NOT_SET until requestPermission first runs.
     */
    private var permissionState: CameraPermissionChecker.PermissionStatus =
        CameraPermissionChecker.PermissionStatus.NOT_SET

    /**
     * Returns the stored value without rechecking, so it can lag behind a change the user makes in
     * system settings.
     */
    override fun getPermissionState(): CameraPermissionChecker.PermissionStatus = permissionState

    override fun setPermissionState(status: CameraPermissionChecker.PermissionStatus) {
        permissionState = status
    }

    /**
     * Only checks the current grant; no permission prompt is shown by this method.
     */
    override fun requestPermission(): CameraPermissionChecker.PermissionStatus {
        val currentState = if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CameraPermissionChecker.PermissionStatus.GRANTED
        } else {
            CameraPermissionChecker.PermissionStatus.DENIED
        }
        // Stored so that later getPermissionState calls return this result.
        permissionState = currentState
        return currentState
    }
}
