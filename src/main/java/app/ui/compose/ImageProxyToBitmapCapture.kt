/*
 * Turns one camera frame into an upright bitmap and delivers it as a CurrentSnapshot event. The
 * rotation comes from the frame's own rotation metadata.
 */
package app.ui.compose

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent

internal class ImageProxyToBitmapCapture(
    private val imageProxy: ImageProxy, private val onCaptured: (DocScannerEvent.CurrentSnapshot) -> Unit
) {
    suspend fun capture() {
        val bitmap = imageProxy.toBitmap()
        val matrix = Matrix()
        // With rotationDegrees 90, a 640×480 frame becomes a 480×640 bitmap. With 0 the matrix is
        // identity and the copy keeps its orientation.
        matrix.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
        // The whole source area is copied through the matrix, with filtering on to smooth the
        // rotated pixels.
        val rotatedBitmap: Bitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        onCaptured(
            DocScannerEvent.CurrentSnapshot(
                rotatedBitmap
            )
        )
    }
}
