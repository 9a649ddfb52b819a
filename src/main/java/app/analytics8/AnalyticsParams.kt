/*
 * Holds three optional values, all null by default, that InvestProfileAnalytics attaches to its
 * events.
 */
package app.analytics8

data class AnalyticsParams(
    val source: String? = null,
    val strategyName: String? = null,
    val strategyType: String? = null
)
