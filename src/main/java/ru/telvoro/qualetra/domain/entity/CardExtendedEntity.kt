/*
 * Pairs a card with its remaining daily and monthly cash limits as one serializable value.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.Card

@Serializable
data class CardExtendedEntity(
    val cashLimit: CashLimitEntity,
    val card: Card
) {
    /**
     * Needs its own Serializable annotation so the cashLimit field can serialize.
     */
    @Serializable
    data class CashLimitEntity(
        val leftDay: Double,
        val leftMonth: Double
    )
}
