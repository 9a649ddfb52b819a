package app.deviceid

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.configs.data.storage.DeviceIdStorage

class SharedPreferencesDeviceIdStorage(preferences: SharedPreferences) : PreferencesBase(preferences), DeviceIdStorage {

    override fun getDeviceId(): String? {
        // Both accessors share the "device_id" key. Changing it on one side only leaves stored ids
        // unreachable.
        return readString("device_id")
    }

    override fun setDeviceId(value: String) {
        putString("device_id", value)
    }
}
