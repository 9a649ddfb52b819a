/*
 * Serializable span record with nullable traceId and parentSpanId; start and end times are Long
 * fields.
 */
package span.dto

import kotlinx.serialization.Serializable

@Serializable
data class SpanDto(
    val traceId: String?,
    val spanId: String,
    val name: String,
    val parentSpanId: String?,
    val startTimeUnixNano: Long,
    val endTimeUnixNano: Long,
    val attributes: List<SybeZaComponent2>,
)
