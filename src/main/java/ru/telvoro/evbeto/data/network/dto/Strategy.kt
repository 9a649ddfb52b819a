/*
 * Serializable entry with an availability flag, a price and a strategy string;
 * unavailabilityReason may be null.
 */
package ru.telvoro.evbeto.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Strategy(
    val available: Boolean,
    val price: Price,
    val strategy: String,
    val unavailabilityReason: String?
)
