/*
 * Request payload holding a single phone string, serialized through kotlinx.serialization.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoredBanksRequestDto(
    val phone: String
)
