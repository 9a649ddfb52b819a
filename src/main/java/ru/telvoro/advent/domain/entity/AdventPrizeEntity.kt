/*
 * Serializable prize record tied to a week number; prize code and expiry date are nullable
 * strings.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AdventPrizeEntity(
    val id: Int,
    val weekNumber: Int,
    val prizeCode: String?,
    val expiredDate: String?,
)
