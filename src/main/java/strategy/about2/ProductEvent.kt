package strategy.about2

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * A click on the strategy's about screen; analyticsItemName names the clicked item for analytics.
 */
abstract class ProductEvent(private val analyticsItemName: String) : CoreViewEvent {
    open fun getAnalyticsItemName(): String = analyticsItemName
}
