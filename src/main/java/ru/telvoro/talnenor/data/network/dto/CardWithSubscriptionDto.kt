/*
 * Pairs one card with its notification settings: state is always present, while phone and strategy
 * may be null.
 */
package ru.telvoro.talnenor.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardNotificationState
import ru.telvoro.businessmodel.card.CardNotificationStrategy

/**
 * The nested card is decoded with CardDto's own serializer.
 */
@Serializable
data class CardWithSubscriptionDto(
    val phone: String?,
    val state: CardNotificationState,
    val card: CardDto,
    val strategy: CardNotificationStrategy?,
)
