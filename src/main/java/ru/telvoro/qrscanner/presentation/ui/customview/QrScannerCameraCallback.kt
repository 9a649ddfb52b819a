/*
 * Bridges camera events to a QrScannerLayout. When the camera finishes starting, it reports ready
 * and sizes the overlay's scan frame. Each bitmap is forwarded at most once while scanning is
 * enabled, and errors pass straight to the layout's callback.
 */
package ru.telvoro.qrscanner.presentation.ui.customview

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import ru.telvoro.camera.callback.CameraManagerCallback
import ru.telvoro.camera.exception.CameraException

internal class QrScannerCameraCallback(
    private val layout: QrScannerLayout,
) : CameraManagerCallback {

    override fun onFinished() {
        layout.callback?.onReady()
        val bounds = Rect(0, 0, layout.width, layout.height)
        val frame = Rect(bounds).apply {
            // The inset is 10% of the smaller side. For a 1080x1920 layout that is 108, giving
            // 864x1704; the height is then trimmed by (1704-864)/2 = 420 on each side, leaving a
            // centred 864x864 square. A landscape frame keeps its rectangle.
            val insetHorizontal = (width() * 0.1).coerceAtMost(height() * 0.1).toInt()
            inset(insetHorizontal, insetHorizontal)
            if (height() > width()) {
                inset(0, (height() - width()) / 2)
            }
        }
        layout.overlayView.frame = RectF(
            frame.left.toFloat(),
            frame.top.toFloat(),
            frame.right.toFloat(),
            frame.bottom.toFloat()
        )
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        if (!layout.scanningEnabled || layout.resultDelivered || bitmap == null) return
        // This is set before the callback runs, so every later bitmap is dropped until something
        // resets resultDelivered.
        layout.resultDelivered = true
        layout.callback?.onImage(bitmap)
    }

    override fun onError(error: CameraException) {
        layout.callback?.onError(error)
    }
}
