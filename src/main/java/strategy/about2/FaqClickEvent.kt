/*
 * Click event that carries only an analytics item name and returns it for analytics.
 */
package strategy.about2

data class FaqClickEvent(private val analyticsItemName: String) : ProductEvent(analyticsItemName) {
    override fun getAnalyticsItemName() = analyticsItemName

    override fun toString() = "FaqClick(analyticsItemName=$analyticsItemName)"
}
