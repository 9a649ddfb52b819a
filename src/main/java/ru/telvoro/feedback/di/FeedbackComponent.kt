/*
 * Declares the feedback dependency entry points: accessors for the feedback API and the router,
 * and factories that build view models from caller-supplied arguments such as an entity name, chip
 * number, stars text and color tone.
 */
package ru.telvoro.feedback.di

import feedback.viewmodel.CommentViewModel
import feedback.viewmodel.FeedbackViewModel
import feedback.viewmodel.FeedbackWidgetViewModel
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.feedback.FeedbackApi
import ru.telvoro.feedback.presentation.navigation.Router

interface FeedbackComponent {
    fun getFeedbackApi(): FeedbackApi
    fun getRouter(): Router

    fun createSurvey(entityName: String): CommentViewModel
    /**
     * starsCount is a nullable String, so a chips view model can be requested with no star value.
     */
    fun createChipsView(
        numberOfChip: Int,
        starsCount: String?,
        currentTone: FeedbackColorsType
    ): FeedbackViewModel

    fun createWidget(
        entityName: FeedbackWidgetType,
        onClick: () -> Unit,
        currentColorsType: FeedbackColorsType
    ): FeedbackWidgetViewModel
}
