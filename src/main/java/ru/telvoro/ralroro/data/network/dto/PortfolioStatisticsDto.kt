/*
 * Serializable statistics response holding an account name, a total amount with its currency, and
 * a list of tabs.
 */
package ru.telvoro.ralroro.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class PortfolioStatisticsDto(
    val accountName: String,
    @Contextual val totalAmount: BigDecimal,
    val currency: Currency,
    val tabs: List<PortfolioStatisticsTab>
)
