/*
 * Serializable request carrying cba and a card id, both nullable; unlike CardId, the id here is a
 * Long.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CashbackAdvantagesRequestEntity(
    val cba: String?,
    val cardId: Long?
)
