/*
 * Serializable chart entry that pairs a label with an amount in money and in percent.
 */
package ru.telvoro.ralroro.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioStatisticsChart(
    val label: String,
    @Contextual val valueInMoney: BigDecimal,
    @Contextual val valueInPercent: BigDecimal
)
