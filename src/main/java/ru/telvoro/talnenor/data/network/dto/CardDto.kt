/*
 * Carries one card decoded by kotlinx.serialization, with payment system and type read straight
 * into business-model enums.
 */
package ru.telvoro.talnenor.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardType

/**
 * paymentSystemId accepts null, unlike typeId.
 */
@Serializable
data class CardDto(
    val id: Long,
    val product: String,
    val pan: String,
    val paymentSystemId: CardPaymentSystem?,
    val typeId: CardType,
)
