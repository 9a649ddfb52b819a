/*
 * Holds the buy, sell, IIA and trading-active flags; restrictionInfo is skipped by serialization
 * and comes back null after decoding.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SecurityAvailability(
    val toBuy: Boolean,
    val toSell: Boolean,
    val forIIA: Boolean,
    val tradingActive: Boolean,
    @Transient val restrictionInfo: RestrictionInfo? = null,
)
