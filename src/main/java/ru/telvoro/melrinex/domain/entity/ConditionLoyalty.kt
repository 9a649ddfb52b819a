/*
 * Serializable value pairing a loyalty name with a loyalty URL, both non-null strings.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConditionLoyalty(
    val loyaltyName: String,
    val loyaltyUrl: String
)
