/*
 * Wraps the details object of a 409 body; its required error field decodes directly into
 * UnknownStatusData.
 */
package ru.telvoro.core.exception.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.core.exception.UnknownStatusData

@Serializable
@SerialName("ru.telvoro.core.exception.mapper.CoreExceptionMapper.mapOperationUnknownStatusException.OperationUnknownDetailsDto")
internal data class OperationUnknownDetailsDto(
    val error: UnknownStatusData,
)
