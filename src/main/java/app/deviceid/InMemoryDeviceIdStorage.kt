package app.deviceid

import ru.telvoro.configs.data.storage.DeviceIdStorage

class InMemoryDeviceIdStorage : DeviceIdStorage {

    /**
     * Volatile makes a value set on one thread visible to readers on others. It stays null until
     * set and is lost with the process.
     */
    @Volatile
    @JvmField
    var deviceId: String? = null

    override fun getDeviceId(): String? {
        return deviceId
    }

    override fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }
}
