/*
 * Serializable pair of card id and PIN, posted by EcomApi.setCardPinV3.
 */
package ru.telvoro.cardpinv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardPinEntity(
    val cardId: Long,
    val pin: String
)
