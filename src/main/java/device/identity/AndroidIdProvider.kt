/*
 * Reads a device identifier through the ContentResolver, with the source chosen by kind. Zero
 * reads the Settings.Secure ANDROID_ID, and any other value queries the Google Services Framework
 * provider. Any exception yields an empty string.
 */
package device.identity

import android.content.Context
import android.net.Uri
import android.provider.Settings
import ru.telvoro.configs.infrastructure.providers.DeviceIdProvider

class AndroidIdProvider(
    private val context: Context,
    private val kind: Int,
) : DeviceIdProvider {
    override fun getDeviceId(): String = when (kind) {
        0 -> {
            runCatching {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }.getOrDefault("")
        }
        else -> {
            runCatching {
                val uri = Uri.parse("content://com.google.android.gsf.gservices")
                context.contentResolver.query(uri, null, null, arrayOf("android_id"), null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                            // Column 1 is parsed as decimal and rendered as lowercase hex, so 255
                            // becomes ff. Unparsable text falls into the empty-string result.
                            java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                        } else {
                            ""
                        }
                    }
                    ?: ""
            }.getOrNull() ?: ""
        }
    }
}
