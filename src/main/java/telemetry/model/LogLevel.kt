/*
 * Telemetry severity levels, serialized under a fixed SerialName that does not depend on this
 * package.
 */
package telemetry.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.telemetrysdk.model.LogLevel")
enum class LogLevel {
    DEBUG, INFO, WARN, ERROR, CRASH;
}
