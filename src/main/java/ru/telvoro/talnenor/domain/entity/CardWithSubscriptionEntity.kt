/*
 * Pairs a card with its notification state and a notification strategy that may be null.
 */
package ru.telvoro.talnenor.domain.entity

import ru.telvoro.businessmodel.card.CardNotificationState
import ru.telvoro.businessmodel.card.CardNotificationStrategy

data class CardWithSubscriptionEntity(
    val state: CardNotificationState,
    val card: CardEntity,
    val strategy: CardNotificationStrategy?,
)
