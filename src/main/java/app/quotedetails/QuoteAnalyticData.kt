/*
 * Holds the values describing one quote screen view for an analytics event, as built by
 * QuoteAnalyticsTracker.buildAnalyticData.
 */
package app.quotedetails

import ru.telvoro.elrarix.data.network.dto.RestrictionType
import ru.telvoro.elrarix.domain.entity.Market

/**
 * buildAnalyticData always leaves connectionTime null.
 */
data class QuoteAnalyticData(
    val type: String?,
    val isin: String?,
    val ticker: String?,
    val classCode: String?,
    val duration: Long,
    val source: String,
    val name: String,
    val tab: String?,
    val restrictionType: RestrictionType?,
    val connectionTime: Long?,
    val markets: List<Market>,
    val selectedMarket: Market?,
)
