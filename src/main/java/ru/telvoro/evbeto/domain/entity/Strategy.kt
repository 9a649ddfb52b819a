/*
 * Describes one strategy option with an availability flag and a nullable price and reason, and the
 * type does not tie the reason to available.
 */
package ru.telvoro.evbeto.domain.entity

import ru.telvoro.businessmodel.card.CardNotificationStrategy

data class Strategy(
    val available: Boolean,
    val price: Price?,
    val strategy: CardNotificationStrategy,
    val unavailabilityReason: String?
)
