/*
 * Kotlinx-serializable network model with one Boolean flag, keyed by its property name
 * isDisplayPremiumNear.
 */
package ru.telvoro.prirelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PremiumGhostOfferVisibilityDto(
    val isDisplayPremiumNear: Boolean,
)
