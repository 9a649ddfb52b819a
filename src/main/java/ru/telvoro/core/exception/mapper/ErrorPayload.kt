/*
 * Describes a general server error body: a required code, plus an optional message and a string
 * map under data, both null when absent.
 */
package ru.telvoro.core.exception.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.core.exception.mapper.CoreExceptionMapper.mapRemoteLogicException.RemoteErrorDto")
internal data class ErrorPayload(
    @SerialName("code") val title: String,
    @SerialName("message") val subtitle: String? = null,
    @SerialName("data") val params: Map<String, String>? = null,
)
