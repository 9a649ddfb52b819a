/*
 * A StatusOrderViewEvent value carrying a rating with an optional delivery id and feedback widget
 * type.
 */
package carddelivery.events

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.presentation.event.StatusOrderViewEvent

data class OnFeedbackClick(
    val deliveryId: Long?,
    val feedbackType: FeedbackWidgetType?,
    val rating: Int
) : StatusOrderViewEvent
