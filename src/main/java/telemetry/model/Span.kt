/*
 * Tracing span kept as a Room entity and a serializable value; its primary key spanId is supplied
 * by the caller rather than generated.
 */
package telemetry.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity
@Serializable
@SerialName("ru.telvoro.telemetrysdk.model.Span")
data class Span(
    @PrimaryKey
    val spanId: String,
    val traceId: String? = null,
    val parentSpanId: String? = null,
    val name: String,
    val startTime: Long,
    val endTime: Long? = null,
    val attributes: Map<String, String> = emptyMap(),
)
