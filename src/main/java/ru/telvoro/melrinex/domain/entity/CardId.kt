/*
 * Wraps one card identifier, held as a string, in a value that kotlinx.serialization can encode
 * and decode.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardId(
    val cardId: String
)
