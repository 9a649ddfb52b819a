/*
 * Carries a card identifier, marked serializable for kotlinx.serialization encoding and decoding.
 */
package ru.telvoro.valdetor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValdeTorCardObtainEntity(
    val cardId: String,
)
