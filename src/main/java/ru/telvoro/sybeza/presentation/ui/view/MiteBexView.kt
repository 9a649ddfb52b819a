/*
 * A TextureView that hosts a camera preview through a CameraController and follows the host's
 * lifecycle. On attach it observes the context's lifecycle, if the context is a LifecycleOwner,
 * and listens to its own surface. The controller is created and the camera opened once the surface
 * exists. onResume reopens the camera, onStop closes the session and device, and detaching also
 * stops the camera thread.
 */
package ru.telvoro.sybeza.presentation.ui.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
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
     * Null until the first surface becomes available, and every camera call below is skipped while
     * it is null.
     */
    var cameraController: CameraController? = null

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()

        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        surfaceTextureListener = this
    }

    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        cameraController?.apply {
            cameraCaptureSession?.close()
            cameraDevice?.close()
            cameraCaptureSession?.close()
            cameraThread.quitSafely()
        }
    }

    override fun onResume(owner: LifecycleOwner)
    {
        // If the texture is not ready yet, the listener is registered again so that opening waits
        // for onSurfaceTextureAvailable.
        if (isAvailable) cameraController?.openCamera()
        else surfaceTextureListener = this
    }

    override fun onStop(owner: LifecycleOwner)
    {
        cameraController?.apply {
            cameraCaptureSession?.close()
            cameraDevice?.close()
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int)
    {
        cameraController = CameraController(context, requireNotNull(surfaceTexture)).apply { openCamera() }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean
    {
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int)
    {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture)
    {
    }

    @Throws(CameraAccessException::class)
    fun setFlashLightState(isOn: Boolean)
    {
        cameraController?.apply {
            requestBuilder?.apply {
                // Turning the flash off when the request already has it off returns early, which
                // avoids restarting the repeating request.
                if (!isOn && this[CaptureRequest.FLASH_MODE] == CaptureRequest.FLASH_MODE_OFF) return
                set(CaptureRequest.FLASH_MODE, if (isOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                // Stopping and then reissuing the repeating request with the rebuilt builder makes
                // the new flash mode take effect.
                cameraCaptureSession?.stopRepeating()
                cameraCaptureSession?.setRepeatingRequest(build(), null, cameraHandler)
            }
        }
    }
}
