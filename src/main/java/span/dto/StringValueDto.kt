package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO атрибута с типом String.
 *
 * @param stringValue Значение атрибута типа String.
 */
@Serializable
internal data class StringValueDto(
    val stringValue: String
) : ValueDto() {
    /**
     * Holds the generated serializer() and any extensions; this class has no other static members.
     */
    companion object
}
