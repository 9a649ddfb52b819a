/*
 * Holds the camera's target resolution and an internal backpressure setting.
 */
package camera.config

import android.util.Size

public data class CameraConfig(
    val targetResolution: Size,
    internal val backpressureStrategy: Int = 0,
)
