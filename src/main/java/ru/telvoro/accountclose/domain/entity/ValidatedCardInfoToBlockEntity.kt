/*
 * Serializable pairing of one Card with one CardBlockEntity; both are non-null, and
 * kotlinx.serialization needs both types to be serializable.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockEntity

@Serializable
data class ValidatedCardInfoToBlockEntity(
    val card: Card,
    val cardBlockEntity: CardBlockEntity
)
