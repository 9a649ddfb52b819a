/*
 * Wraps CardBlockEntity items under blockRequests as the body of cardsBlockBulk.
 */
package ru.telvoro.cardblockv3.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardBlockEntity

@Serializable
class CardsBlockRequestDto(
    val blockRequests: List<CardBlockEntity>
)
