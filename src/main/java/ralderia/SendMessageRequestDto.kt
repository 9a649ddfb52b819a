/*
 * Wraps a batch of log entries as one serializable request under the key logs.
 */
package ralderia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.telemetrysdk.network.dto.SendMessageRequestDto")
data class SendMessageRequestDto(
    val logs: List<MessageDto>,
)
