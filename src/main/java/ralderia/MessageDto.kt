/*
 * Serializable log entry holding a level, message text and time string, with stack trace and
 * subsystem defaulting to null.
 */
package ralderia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import telemetry.model.LogLevel

@Serializable
@SerialName("ru.telvoro.telemetrysdk.network.dto.MessageDto")
data class MessageDto(
    val logLevel: LogLevel,
    val message: String,
    val time: String,
    val stackTrace: String? = null,
    val mobileSubSystem: String? = null,
)
