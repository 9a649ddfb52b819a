/*
 * Serializable description of a card order: the issue type is required, while the account,
 * delivery details and card type may each be null.
 */
package ru.telvoro.cardorder.domain.entity.payload

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.cardorder.domain.entity.ShortAccount

/**
 * The nullable properties have no defaults, so decoding with a default Json configuration needs
 * each key present, even when null.
 */
@Serializable
data class CardOrderPayload(
    val issueType: CardIssueType,
    val account: ShortAccount?,
    val delivery: DeliveryPayload?,
    val cardType: CardNameType?
)
