/*
 * Fee click event carrying the hint passed to the documents route, plus an analytics item name.
 */
package strategy.about2

data class FeesItemClickEvent(
        val hint: String,
        private val analyticsItemName: String
) : ProductEvent(analyticsItemName) {
    override fun getAnalyticsItemName() = analyticsItemName

    override fun toString() = "FeesItemClick(hint=$hint, analyticsItemName=$analyticsItemName)"
}
