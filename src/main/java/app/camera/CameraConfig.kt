/*
 * Holds the chosen camera id, its characteristics and capture size; EMPTY, all nulls, means none
 * chosen.
 */
package app.camera

import android.hardware.camera2.CameraCharacteristics
import android.util.Size

data class CameraConfig(
    val cameraId: String?,
    val cameraCharacteristics: CameraCharacteristics?,
    val optimalImageSize: Size?
) {
    companion object {
        val EMPTY = CameraConfig(null, null, null)
    }
}
