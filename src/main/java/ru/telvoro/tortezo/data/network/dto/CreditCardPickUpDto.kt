/*
 * Pairs a card with its delivery order in one serializable payload.
 */
package ru.telvoro.tortezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardPickUpDto(
    val card: CardDto,
    val order: CreditCardOrderDto
)
