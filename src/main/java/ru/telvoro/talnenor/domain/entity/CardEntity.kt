package ru.telvoro.talnenor.domain.entity

import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardType

/**
 * [CardEntity] - сущность карты
 */
data class CardEntity(
    val id: Long,
    val product: String,
    val pan: String,
    val paymentSystemId: CardPaymentSystem?,
    val typeId: CardType,
)
