/*
 * Carries one screener-update analytics event's values; the "from" amount and period may be null.
 */
package bond.analytics

import java.math.BigDecimal

data class BeldeToAnalyticsData(
    val isFirstLoad: Boolean = false,
    val source: String,
    val amountMoveFrom: BigDecimal? = null,
    val amountMoveTo: BigDecimal,
    val periodMoveFrom: Long? = null,
    val periodMoveTo: Long,
    val isCardError: Boolean = false,
)
