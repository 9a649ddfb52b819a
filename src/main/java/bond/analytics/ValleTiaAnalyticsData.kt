/*
 * Groups an amount with bond-price and first-load flags for analytics.
 */
package bond.analytics

import java.math.BigDecimal

internal data class ValleTiaAnalyticsData(
    val amount: BigDecimal,
    val isBondMoreExpensive: Boolean,
    val isFirstLoad: Boolean,
)
