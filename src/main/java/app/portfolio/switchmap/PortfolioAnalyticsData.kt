/*
 * Immutable bundle of product type, duration, currency and an optional profitability period,
 * passed around as one value for portfolio analytics.
 */
package app.portfolio.switchmap

import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.businessmodel.currency.Currency

data class PortfolioAnalyticsData(
    val productType: ProductType,
    val duration: Long,
    val currency: Currency,
    val period: ProfitabilityPeriod?,
)
