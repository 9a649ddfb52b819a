/*
 * Holds three identifiers that default to null, so serialized input may omit any of them.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdentifiersDto(
    val operationId: String? = null,
    val movementId: String? = null,
    val primeId: Long? = null,
)
