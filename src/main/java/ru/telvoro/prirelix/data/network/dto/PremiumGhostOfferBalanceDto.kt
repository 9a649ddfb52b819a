/*
 * Kotlinx-serializable network model carrying a single Double balance, keyed by its property name.
 */
package ru.telvoro.prirelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PremiumGhostOfferBalanceDto(
    val balance: Double,
)
