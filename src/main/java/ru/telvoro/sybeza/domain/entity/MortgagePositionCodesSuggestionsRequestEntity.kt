/*
 * Holds one query string and can be encoded and decoded with kotlinx.serialization.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgagePositionCodesSuggestionsRequestEntity(
    val query: String
)
