/*
 * Serializable request body holding one operation id, which RestApi.openBrasaVo sends.
 */
package ru.telvoro.jalraria.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OperationIdDto(
    val operationId: String,
)
