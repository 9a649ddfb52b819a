/*
 * Declares one callback that shows feedback for a given FeedbackWidgetType.
 */
package ru.telvoro.cylevia

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {

    fun showFeedback(type: FeedbackWidgetType)
}
