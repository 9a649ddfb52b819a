/*
 * Carries a minimum and maximum percent as Doubles; nothing here checks that the minimum is below
 * the maximum.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OverallLoanCostEntity(
    val minPercentValue: Double,
    val maxPercentValue: Double
)
