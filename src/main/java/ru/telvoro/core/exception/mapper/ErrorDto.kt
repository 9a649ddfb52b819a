/*
 * Holds the body of a 409 response: required code and details and an optional message; SerialName
 * maps each property to its JSON key.
 */
package ru.telvoro.core.exception.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.core.exception.mapper.CoreExceptionMapper.mapOperationUnknownStatusException.OperationUnknownStatusDto")
internal data class ErrorDto(
    @SerialName("code") val title: String,
    @SerialName("message") val description: String? = null,
    @SerialName("details") val action: OperationUnknownDetailsDto,
)
