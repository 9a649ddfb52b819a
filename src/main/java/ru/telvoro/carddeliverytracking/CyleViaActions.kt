/*
 * Declares two calls keyed by a Long delivery id: a suspending deactivation and a non-suspending
 * feedback submission that carries a FeedbackWidgetType.
 */
package ru.telvoro.carddeliverytracking

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface CyleViaActions {

    suspend fun deactivateDelivery(
        deliveryId: Long
    )

    fun submitFeedback(deliveryId: Long, type: FeedbackWidgetType)
}
