/*
 * Serializable value pairing a card id with an origin-system string; the repository's
 * saveCardClosure takes it.
 */
package ru.telvoro.cardblockv3.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardClosureEntity(
    val cardId: Long,
    val originSystem: String,
)
