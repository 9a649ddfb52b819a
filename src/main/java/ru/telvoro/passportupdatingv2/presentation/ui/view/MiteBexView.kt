/*
 * Shows a back-camera preview on a TextureView: once the surface texture exists it builds a
 * CameraController and opens the camera, the host lifecycle closes session and device on stop and
 * reopens on resume, and detaching also quits the camera thread. setFlashLightState toggles the
 * torch by rebuilding the repeating request.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.AttributeSet
import android.view.TextureView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import camera.CameraController

class MiteBexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, DefaultLifecycleObserver {

    /**
     * Null until the first surface texture arrives; every use is a safe call, so earlier calls do
     * nothing.
     */
    private var camera: CameraController? = null

    /**
     * Observes the lifecycle only when the context is a LifecycleOwner; otherwise onResume and
     * onStop never fire.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        surfaceTextureListener = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        camera?.run {
            cameraCaptureSession?.close()
            cameraDevice?.close()
            cameraCaptureSession?.close()
            cameraThread.quitSafely()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // If the texture survived a stop, reopen on the existing controller; otherwise
        // onSurfaceTextureAvailable will create one.
        if (isAvailable) {
            camera?.openCamera()
        } else {
            surfaceTextureListener = this
        }
    }

    /**
     * The controller and its thread are kept so onResume can reopen the camera.
     */
    override fun onStop(owner: LifecycleOwner) {
        camera?.run {
            cameraCaptureSession?.close()
            cameraDevice?.close()
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        camera = CameraController(
            context,
            requireNotNull(this.surfaceTexture),
            CameraCharacteristics.LENS_FACING_BACK
        )
            .apply {
                openCamera()
            }
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ): Unit = Unit

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture): Unit = Unit

    @Throws(CameraAccessException::class)
    fun setFlashLightState(torchEnabled: Boolean) {
        camera?.run {
            requestBuilder?.run {
                // Nothing to do when the flash is already off
                if (!torchEnabled && get(CaptureRequest.FLASH_MODE) == CameraMetadata.FLASH_MODE_OFF) return

                set(
                    CaptureRequest.FLASH_MODE,
                    if (torchEnabled) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF
                )
                // Restarting the repeating request with a freshly built request applies the new
                // FLASH_MODE; for example, false while TORCH sets OFF and restarts, while false
                // while already OFF returns early above.
                cameraCaptureSession?.stopRepeating()
                cameraCaptureSession?.setRepeatingRequest(build(), null, cameraHandler)
            }
        }
    }
}
