/*
 * Bundles a card with its list of strategies, the current strategy, and an optional phone and
 * state.
 */
package ru.telvoro.evbeto.domain.entity

import ru.telvoro.businessmodel.card.CardNotificationState
import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * pushRecipientType defaults to null so callers may omit it, while phone and state are nullable
 * but must be passed.
 */
data class CardNotificationsTariffEntity(
    val card: Card,
    val strategyList: List<Strategy>,
    val phone: PhoneNumber?,
    val state: CardNotificationState?,
    val strategy: CardNotificationStrategy,
    val pushRecipientType: PushRecipientType? = null
)
