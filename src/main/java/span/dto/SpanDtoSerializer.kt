package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO данных span'а.
 *
 * @param traceId ID глобальной операции, объединяющей span (может быть null).
 * @param spanId ID span'а.
 * @property name Наименование span'а.
 * @property parentSpanId ID span'а родительской операции (может быть null).
 * @property startTimeUnixNano Время начала span'а (в UNIX нановремени).
 * @property endTimeUnixNano Время окончания span'а (в UNIX нановремени).
 * @property attributes Массив дополнительных атрибутов span'а.
 */
@Serializable
internal data class SpanDto(
    val traceId: String?,
    val spanId: String,
    val name: String,
    val parentSpanId: String?,
    val startTimeUnixNano: Long,
    val endTimeUnixNano: Long,
    val attributes: List<SpanAttributeDto>
)
