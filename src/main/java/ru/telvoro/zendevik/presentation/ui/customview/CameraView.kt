/*
 * A TextureView that listens to its own surface while attached to a window and passes the surface
 * and each new frame bitmap to an optional Callback. setCallback replays a surface that already
 * exists, so a callback set late still receives it.
 */
package ru.telvoro.zendevik.presentation.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    @JvmField
    var callback: Callback? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view listens only while attached, so no events arrive before attachment or after
        // detachment.
        this.surfaceTextureListener = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.surfaceTextureListener = null
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        callback?.onSurfaceAvailable(surface)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) { }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // getBitmap copies the current frame on each update and is null when no frame is ready.
        bitmap?.let {
            callback?.onBitmapUpdated(it)
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
        // A non-null surfaceTexture means the available event has already passed.
        surfaceTexture?.let {
            if (callback != null) callback.onSurfaceAvailable(it)
        }
    }

    interface Callback {
        fun onSurfaceAvailable(surface: SurfaceTexture)
        fun onBitmapUpdated(bitmap: Bitmap)
    }
}
