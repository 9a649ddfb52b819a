/*
 * Camera state holding the SurfaceTexture a preview session will draw into.
 */
package app.camera

import android.graphics.SurfaceTexture
import ru.telvoro.zendevik.infrastructure.camera.CameraState

data class Ready(val surfaceTexture: SurfaceTexture) : CameraState
