/*
 * Produces a device id that depends on kind. Zero gives the lowercase hex of the DRM unique-id
 * property, or an empty string on any failure. Other values give a generated UUID string.
 */
package device.identity

import android.media.MediaDrm
import android.os.Build
import app.util.CommonUtils2
import ru.telvoro.configs.infrastructure.providers.DeviceIdProvider
import java.util.UUID

class MediaDrmIdProvider(
    private val kind: Int,
) : DeviceIdProvider {
    override fun getDeviceId(): String = when (kind) {
        0 -> {
            runCatching {
                // Widevine DRM scheme UUID
                val drm = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
                val deviceUniqueId = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                if (Build.VERSION.SDK_INT >= 28) {
                    drm.release()
                } else {
                    drm.release()
                }
                // Each byte becomes two hex digits, negative bytes included, so a 32-byte id gives
                // 64 characters.
                deviceUniqueId.joinToString("") { "%02x".format(it) }
            }.getOrNull() ?: ""
        }
        else -> {
            CommonUtils2.generateUuid("toString(...)")
        }
    }
}
