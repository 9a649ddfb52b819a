/*
 * Persists the device id in SharedPreferences under the "device_id" key, reading and writing
 * through the PreferencesBase helpers on every access.
 */
package app.deviceid

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.configs.data.storage.DeviceIdStorage

class SharedPreferencesDeviceIdStorage(preferences: SharedPreferences) : PreferencesBase(preferences), DeviceIdStorage {

    override var deviceId: String
        get() = readString("device_id")
        set(value) {
            putString("device_id", value)
        }
}
