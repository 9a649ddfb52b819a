/*
 * Runs one runtime permission request at a time against a weakly held activity and reports the
 * outcome through callbacks. Permissions that are already granted are filtered out. The rest are
 * launched through a launcher registered under a random key, and PermissionResultCallback clears
 * requestInProgress when the result arrives. When nothing needs asking, every requested permission
 * is reported as granted after a short main-thread delay. The lifecycle hooks reset the flag on
 * create and unregister the launcher on destroy.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging2.LogBroadcaster
import java.lang.IllegalStateException
import java.lang.ref.WeakReference
import java.util.UUID
import ru.telvoro.core.exception.PermissionDeniedException
import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import androidx.core.content.ContextCompat

internal class PermissionRequester : PermissionsHandler, DefaultLifecycleObserver {

    /**
     * Set before launching and cleared by PermissionResultCallback, this guards against
     * overlapping requests.
     */
    var requestInProgress: Boolean = false

    /**
     * A weak reference keeps the activity collectable, and getActivity throws once the reference
     * is empty.
     */
    var activityRef: WeakReference<ComponentActivity?> = WeakReference(null)

    fun boundActivity(): ComponentActivity? = activityRef.get()

    private lateinit var launcher: ActivityResultLauncher<Array<String>>

    override fun requestPermissionsWithCallbacks(
        permissions: List<String>,
        onPermissionResult: PlatformResultCallback,
        onPermissionRequestFailed: ErrorCallback
    ) {
        // A second call made while a request runs fails at once with PermissionDeniedException and
        // does not queue.
        if (requestInProgress) {
            LogBroadcaster.logFatal()
            onPermissionRequestFailed(
                PermissionDeniedException(
                    permissions = permissions
                )
            )
            return
        }
        // Example: if CAMERA is granted and LOCATION is not, only LOCATION is launched, so the
        // result map has no CAMERA entry.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(getActivity(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            requestInProgress = true
            // Each request registers a new launcher, and only the most recent one is kept for
            // onDestroy to unregister.
            launcher = getActivity().activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionResultCallback(
                    onResult = onPermissionResult,
                    handler = this
                )
            )
            launcher.launch(permissionsToRequest.toTypedArray())
        } else {
            requestInProgress = false
            // The result is posted 300 ms later on the main looper, so the callback runs
            // asynchronously even when nothing was asked; an empty list gives an empty map.
            Handler(Looper.getMainLooper())
                .postDelayed(
                    { onPermissionResult(permissions.associateWith { true }) },
                    300L
                )
        }
    }

    private fun getActivity(): ComponentActivity =
        activityRef.get() ?: throw IllegalStateException("Make sure you've called bind() before")

    override fun onCreate(owner: LifecycleOwner) {
        requestInProgress = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (::launcher.isInitialized) launcher.unregister()
    }
}
