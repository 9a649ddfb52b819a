/*
 * Immutable, kotlinx-serializable pairing of a card identifier with its lastNumber string.
 */
package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BankCardIdDataEntity(
    val cardId: String,
    val lastNumber: String
)
