package span.dto

import kotlinx.serialization.Serializable
import unnamed.AttributeValueSerializer

/**
 * DTO атрибута span'а.
 *
 * @param key Ключ атрибута.
 * @param value Значение атрибута.
 */
@Serializable
internal data class SpanAttributeDto(
    val key: String,
    @Serializable(with = AttributeValueSerializer::class)
    val value: ValueDto
) {
    /**
     * Extensions on this companion are called through the type name, not an instance.
     */
    companion object
}
