/*
 * Camera state for a running preview: the open device, its target texture, the request builder and
 * the session that repeats the request.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import ru.telvoro.zendevik.infrastructure.camera.CameraState

data class Capturing(
    val cameraDevice: CameraDevice,
    val surfaceTexture: SurfaceTexture,
    val captureRequestBuilder: CaptureRequest.Builder,
    val cameraCaptureSession: CameraCaptureSession
) : CameraState
