/*
 * Declares non-suspending card order analytics callbacks for screen opens, back clicks, account
 * selection, order start and completion with delivery parameters, and error messages.
 */
package ru.telvoro.cardorder.infrastructure.analytics

import ru.telvoro.businessmodel.openproduct.CardDeliveryParams

interface CardOrderAnalyticsTracker {
    fun trackScreenOpened(screenName: String, flowId: String, productId: String, accountId: String)
    fun trackBackClick()
    fun trackAccountSelected(accountId: String, flowId: String, accountType: String)
    fun trackOrderStarted(params: CardDeliveryParams)
    fun trackOrderCompleted(params: CardDeliveryParams)
    fun trackError(errorMessage: String)
}
