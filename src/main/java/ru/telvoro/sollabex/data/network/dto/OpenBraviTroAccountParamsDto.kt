/*
 * Serializable parameters holding one operation id, encoded under the field name operId.
 */
package ru.telvoro.sollabex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenBraviTroAccountParamsDto(
    @SerialName("operId") private val operationId: String,
)
