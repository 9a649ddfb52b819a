/*
 * Pairs one card with its reissue request in a single serializable payload.
 */
package ru.telvoro.tortezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardCourierDto(
    val card: CardDto,
    val reissueRequest: ReissueRequestDto
)
