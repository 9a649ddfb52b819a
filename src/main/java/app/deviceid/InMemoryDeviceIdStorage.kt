package app.deviceid

import ru.telvoro.configs.data.storage.DeviceIdStorage

class InMemoryDeviceIdStorage : DeviceIdStorage {

    /**
     * Volatile makes a value set on one thread visible to readers on others. It stays empty until
     * set and is lost with the process.
     */
    @Volatile
    override var deviceId: String = ""
}
