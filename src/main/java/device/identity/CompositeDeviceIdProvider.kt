/*
 * Derives one UUID string from every delegate provider by joining their ids in list order. The
 * MediaDrm fallback is asked only when that joined text is empty.
 */
package device.identity

import app.tls.compat.TlsCompatHelper
import ru.telvoro.configs.ParamsActions
import ru.telvoro.configs.infrastructure.providers.DeviceIdProvider
import java.util.UUID

class CompositeDeviceIdProvider(
    private val providers: List<DeviceIdProvider>,
    private val fallbackProvider: MediaDrmIdProvider,
    private val paramsActions: ParamsActions,
    hashFunction: TlsCompatHelper,
) : DeviceIdProvider {
    override fun getDeviceId(): String {
        val value = buildString {
            providers.forEach { append(it.getDeviceId()) }
            if (isEmpty()) {
                append(fallbackProvider.getDeviceId())
            } else {
                // Fixed suffix mixed in when any provider returned an id
                append("com.example.app")
            }
        }
        // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same joined text always
        // gives the same id.
        return UUID.nameUUIDFromBytes(value.toByteArray(Charsets.UTF_8)).toString()
    }
}
