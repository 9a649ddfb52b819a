/*
 * A batch of log messages is sent in one request through LogMessageRestApi. The request carries a
 * header map built from the configuration and device info that headersProvider exposes. App
 * headers come first, then platform and device headers.
 */
package telemetry.logging

import app.auth3.TaggedDelegate
import ru.telvoro.telemetrysdk.network.api.LogMessageRestApi
import telemetry.device.DeviceInfoProvider
import telemetry.device.DeviceLocale
import telemetry.model.TelemetryConfiguration
import ralderia.SendMessageMobile
import ralderia.SendMessageRequestDto

internal class TelemetryLogSender(
    private val logApi: LogMessageRestApi,
    private val headersProvider: TaggedDelegate
) {

    /** Sends the messages with the application and device headers. */
    suspend fun sendLogMessages(logMessages: ArrayList<SendMessageMobile>) {
        val headers = buildMap {
            // Both casts throw ClassCastException if headersProvider returns other types.
            val configuration = headersProvider.appInfo as TelemetryConfiguration
            put("X-MOBILE-APP", configuration.appName)
            // Version code and name are fixed literals, not read from the configuration.
            put("X-MOBILE-APP-VERSION-CODE", 6059101.toString())
            put("X-MOBILE-APP-VERSION-NAME", "6.59.101")
            put("X-DEVICE-ID", configuration.deviceId)
            // The device headers are built in a nested map and merged. Their keys never overlap
            // the app headers, so nothing is overwritten.
            putAll(buildMap {
                val deviceInfoProvider = headersProvider.deviceInfoProvider as DeviceInfoProvider
                put("X-PLATFORM", "android")
                // deviceInfo() is called again for each field, not read once.
                put("X-OS-VERSION", deviceInfoProvider.deviceInfo().osVersion)
                put("X-BRAND", deviceInfoProvider.deviceInfo().brand)
                put("X-MANUFACTURER", deviceInfoProvider.deviceInfo().manufacturer)
                put("X-MODEL", deviceInfoProvider.deviceInfo().model)
                put("X-LOCALE", DeviceLocale.current().toString())
                val location = deviceInfoProvider.deviceInfo().location
                // Country, region, city and carrier headers are left out entirely when null,
                // rather than sent empty.
                location?.country?.let { put("X-COUNTRY", it) }
                location?.region?.let { put("X-REGION", it) }
                location?.city?.let { put("X-CITY", it) }
                deviceInfoProvider.deviceInfo().carrier?.let { put("X-CARRIER", it) }
            })
        }
        logApi.sendMessages(headers, SendMessageRequestDto(logMessages))
    }
}
