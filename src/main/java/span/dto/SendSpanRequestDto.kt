package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO запроса OTEL (Open Telemetry) Trace API.
 *
 * @param resourceSpans Массив данных span'ов.
 */
@Serializable
internal data class SendSpanRequestDto(
    val resourceSpans: List<SpanResourceDto>
) {
    /**
     * Empty on purpose: extension functions can hang off the class name here.
     */
    companion object
}
