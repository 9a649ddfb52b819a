package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO атрибута с типом Int.
 *
 * @param intValue Значение атрибута типа Int.
 */
@Serializable
data class IntValueDto(
    val intValue: Int
) : ValueDto()
