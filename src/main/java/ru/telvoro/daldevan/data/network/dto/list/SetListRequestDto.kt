/*
 * Serializable request body that carries one string field, envelope, and nothing else.
 */
package ru.telvoro.daldevan.data.network.dto.list

import kotlinx.serialization.Serializable

@Serializable
data class SetListRequestDto(
    val envelope: String
)
