/*
 * Serializable body for cardBlockClmsTx; the card id travels as a String.
 */
package ru.telvoro.cardblockv3.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardBlockClmsTxEntity(
    val sourceSystem : String,
        val reason : String,

    val cardId : String,
)
