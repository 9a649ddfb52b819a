/*
 * Carries the amount, as a Double, and the cba string for a replenish, serialized with kotlinx
 * serialization.
 */
package ru.telvoro.quasatia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QuasaTiaReplenishEntity(
    val amount: Double,
    val cba: String
)
