/*
 * Wraps one required operation identifier string, so decoding fails when the field is missing.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OperationIdDto(
    val operationId: String,
)
