/*
 * Declares the navigation contract for tracking screens: showing card information, showing
 * feedback of a widget type for a content id, opening a URL, and closing.
 */
package ru.telvoro.carddeliverytracking.presentation.navigation

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.presentation.model.ScreenTypeModel

/** Навигация между экранами трекинга. */
interface Router {
    fun showInformation(screenTypeModel: ScreenTypeModel.InformationTrackingCardModel)
    fun showFeedback(feedbackWidgetType: FeedbackWidgetType, contentId: Int)
    fun openUrl(url: String)
    fun close()
}
