/*
 * Suspends the caller while location permissions are requested through the global navigator, and
 * resumes with the result that PermissionResultCallback produces.
 */
package permission4

import android.Manifest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.PlatformMarker
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class PermissionRequester(
    private val globalNavigator: GlobalNavigator
) {
    suspend fun requestLocationPermissions(): PlatformMarker {
        val startTime = System.currentTimeMillis()
        // The coroutine resumes only when the callback receives the results; cancelling the caller
        // cancels the wait.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<PlatformMarker> ->
            val callback = PermissionResultCallback(
                owner = this,
                continuation = continuation
            )

            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Fine and coarse location are requested together, so one result map covers both.
            globalNavigator.requestPermissions(callback, *permissions)
        }
    }
}
