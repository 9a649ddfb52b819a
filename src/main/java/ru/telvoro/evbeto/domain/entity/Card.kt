/*
 * Holds one card's id, pan, payment system, product and type, and data-class equality compares all
 * five.
 */
package ru.telvoro.evbeto.domain.entity

import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardType

data class Card(
    val id: Long,
    val pan: String,
    val paymentSystemId: CardPaymentSystem,
    val product: String,
    val typeId: CardType
)
