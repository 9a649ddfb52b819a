/*
 * Serializable recipient reference pairing a recipient kind with its identifier string.
 */
package ru.telvoro.daldevan.data.network.dto.create

import kotlinx.serialization.Serializable

@Serializable
data class RecipientDto(
    val type: RecipientTypeDto,
    val id: String
)
