/*
 * Navigation contract for the feedback flow: it binds to the hosting FeedbackActivity, steps back,
 * and opens the comment, feedback or widget screen for a survey, with a rating where needed.
 */
package ru.telvoro.feedback.presentation.navigation

import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.feedback.presentation.ui.activity.FeedbackActivity

interface Router {
    public abstract fun attachActivity(activity: FeedbackActivity)
    public abstract fun navigateBack()
    public abstract fun openCommentScreen(surveyId: String, colorsType: FeedbackColorsType)
    public abstract fun openFeedbackScreen(rating: Int, surveyId: String, colorsType: FeedbackColorsType)
    public abstract fun openFeedbackWidget(rating: Int, surveyId: String, colorsType: FeedbackColorsType)
}
