/*
 * Builds two callbacks that open the camera only once both the preview texture and the lifecycle
 * start have occurred, in either order, and only with CAMERA permission granted. Lifecycle start
 * marks a PendingState as pending; texture arrival stores a ReadyState and opens the camera only
 * if it saw that mark. If the texture came first, lifecycle start finds a non-pending state and
 * opens directly.
 */
package app.coroutines10

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture

import androidx.lifecycle.compose.LifecycleStartEffectScope

import app.camera.CameraConfig
import app.camera.CameraController
import app.camera.PendingState
import app.camera.ReadyState

import app.permissions.hasPermission

object CameraStartEffect {

    fun onSurfaceTextureAvailable(
        context: Context,
        cameraStateHolder: CameraController
    ) : Function1<Any, Any> =  { arg ->
        val texture = arg as SurfaceTexture
        if (context.hasPermission(Manifest.permission.CAMERA)) {
            // Read before the state is replaced below, since the pending mark is gone once
            // ReadyState is stored.
            val shouldOpenCamera = cameraStateHolder.state.let {
                it is PendingState && it.isPending
            }
            cameraStateHolder.state = ReadyState(texture)

            if (shouldOpenCamera && cameraStateHolder.config != CameraConfig.EMPTY) {
                cameraStateHolder.openCamera()
            }
        }
        Unit
    }

    fun onLifecycleStart(
        context: Context,
        cameraStateHolder: CameraController
    ) : Function1<Any, Any> =  { arg ->
        val scope = arg as LifecycleStartEffectScope
        if (context.hasPermission(Manifest.permission.CAMERA)) {
            when (cameraStateHolder.state) {
                // the camera is opened once the surface texture becomes available
                is PendingState -> cameraStateHolder.state =
                    PendingState(isPending = true)
                else -> if (cameraStateHolder.config != CameraConfig.EMPTY) {
                    cameraStateHolder.openCamera()
                }
            }
        }

        scope.onStopOrDispose {
            // Registered even without permission, so the controller is disposed on every stop or
            // dispose.
            cameraStateHolder.dispose()
        }
    }

}
