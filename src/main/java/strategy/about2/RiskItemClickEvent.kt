/*
 * Risk-level click event carrying the strategy category for the report route, plus an analytics
 * item name.
 */
package strategy.about2

data class RiskItemClickEvent(
        val category: String,
        private val analyticsItemName: String
) : ProductEvent(analyticsItemName) {
    override fun getAnalyticsItemName() = analyticsItemName

    override fun toString() = "RiskItemClick(category=$category, analyticsItemName=$analyticsItemName)"
}
