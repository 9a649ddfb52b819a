/*
 * Finishes session setup for CameraController. Once the session is configured, it builds a preview
 * request aimed at the surface, records a Capturing state and starts the request repeating.
 */
package app.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.view.Surface
import ru.telvoro.zendevik.infrastructure.camera.CameraState

internal class SessionStateCallback(
    private val owner: CameraController,
    private val cameraDevice: CameraDevice,
    private val  surface: Surface,
    private val cameraState: CameraState
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            .apply {
                addTarget(surface)
                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
                )
            }.also {
                // The state is switched before the request starts, and the builder is kept in it.
                // The cast holds because createSession only builds this callback from a Ready
                // state.
                owner.state = Capturing(
                    cameraDevice,
                    (cameraState as Ready).surfaceTexture,
                    it,
                    cameraCaptureSession
                )
                val builtRequest = it.build()
                owner.applyRepeatingRequest(cameraCaptureSession, builtRequest)
            }
    }

    /**
     * Only the session is closed here; the device stays open and the state stays Ready.
     */
    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
        cameraCaptureSession.close()
    }
}
