/*
 * Camera view that inflates a preview and an overlay, holds the flags QrScannerCameraCallback
 * checks to deliver a single bitmap, and exposes a Callback for ready, error and image events.
 */
package ru.telvoro.qrscanner.presentation.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import com.caverock.androidsvg.u2_2
import qrscanner.QrScannerLayouts
import qrscanner.QrScannerViewIds
import ru.telvoro.camera.exception.CameraException

class QrScannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val previewView: PreviewView
    internal val overlayView: QrScannerOverlayView

    internal var scanningEnabled = true
    /**
     * This becomes true once QrScannerCameraCallback forwards a bitmap; after that, further frames
     * are ignored.
     */
    internal var resultDelivered = false

    internal var camera: u2_2? = null

    init {
        inflate(context, QrScannerLayouts.qrscanner_camera_view, this)
        previewView = findViewById(QrScannerViewIds.previewView)
        with(previewView) {
            // COMPATIBLE mode makes PreviewView render through a TextureView, which composes
            // normally with the overlay above it.
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        overlayView = findViewById(QrScannerViewIds.overlayView)
    }

    fun setFlashLightState(isOn: Boolean) {
        // Does nothing until camera is set.
        camera?.Q(isOn)
    }

    internal var callback: Callback? = null

    interface Callback {

        fun onReady()

        fun onError(error: CameraException)

        fun onImage(image: Bitmap)
    }
}
