/*
 * Contract for sending user actions and screen events to analytics, with one method per event and
 * parameters limited to each event's details.
 */
package ru.telvoro.zenlator.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue

interface AnalyticsEventHandler {
    fun trackScreenView()
    fun trackBackClick()
    fun trackBannerShown()
    /**
     * Provider fields come as an insertion-ordered map whose values may be null; isPercentage says
     * how to read amount.
     */
    fun trackProductSelected(productId: String, productProvider: LinkedHashMap<String, String?>, isParticipatesPromo: Boolean, amount: BigDecimal, isPercentage: Boolean)
    fun trackFilterChanged(filterName: String)
    fun trackPageScrolled(page: Int)
    fun trackBannerClick(url: String)
    fun trackError(productCode: String)
    fun trackRetry()
    fun trackSort()
    fun trackExpand()
    fun trackToggle(status: Boolean)
    fun trackClose()
    fun trackAmount(initialAmount: BigDecimal)
    fun trackPeriodSelected(period: DeltaPeriodValue)
    fun trackSearch()
    fun trackRefresh()
    fun trackCurrencySelected(currencyCode: String)
}
