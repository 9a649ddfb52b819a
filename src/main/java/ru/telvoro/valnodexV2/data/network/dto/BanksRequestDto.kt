/*
 * Serializable payload holding only a phone number for a request.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksRequestDto(
    val phone: String
)
