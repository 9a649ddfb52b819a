/*
 * Offers suspending delivery deactivation and non-suspending feedback sending, both keyed by
 * delivery id.
 */
package ru.telvoro.cylevia

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface CyleViaApi {
    suspend fun deactivateDelivery(deliveryId: Long)
    fun sendFeedback(deliveryId: Long, type: FeedbackWidgetType)
}
