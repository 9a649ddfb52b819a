/*
 * Body sent by RestApi.valnoTra, pairing a numeric card id with an issue type.
 */
package ru.telvoro.cymeza.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValnoTraRequestDto(
    val cardId: Long,
    val issueType: String
)
