/*
 * Forwards each AmplitudeLogger callback to LoggerHolder.log as one string, so every level ends up
 * in the same log.
 */
package analytics.amplitude2

import app.logging2.LoggerHolder
import org.json.JSONObject
import ru.telvoro.amplitude.infrastructure.AmplitudeLogger

class AmplitudeLoggerImpl : AmplitudeLogger {
    override fun logError(message: String?) {
        LoggerHolder.log(message)
    }

    override fun logEvent(eventType: String, eventProperties: JSONObject) {
        // The event type is not logged; only the properties appear, printed as JSON indented by
        // two spaces over several lines.
        LoggerHolder.log(eventProperties.toString(2))
    }

    override fun logWarning(property: String, value: String) {
        LoggerHolder.log("$property: $value")
    }

    override fun logInfo(property: String) {
        LoggerHolder.log(property)
    }

    override fun logDebug(deviceId: String) {
        LoggerHolder.log(deviceId)
    }
}
