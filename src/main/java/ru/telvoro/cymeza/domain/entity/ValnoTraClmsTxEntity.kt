/*
 * Serializable body for RestApi.valnoTraClmsTx; unlike ValnoTraRequestDto, cardId here is a
 * String.
 */
package ru.telvoro.cymeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValnoTraClmsTxEntity(
    val sourceSystem: String,
    val reason: String,
    val cardId: String
)
