/*
 * Serializable holder for a list of strategies, each with its price and availability.
 */
package ru.telvoro.evbeto.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val strategies: List<Strategy>
)
