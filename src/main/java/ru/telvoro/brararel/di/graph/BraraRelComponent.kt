/*
 * Hands out the feature's router, review dialog router and the three screen view models.
 * FeedBackActivity and the fragments get each of them from the holder's component.
 */
package ru.telvoro.brararel.di.graph

import app.events2.FeedbackPromptViewModel
import app.events2.FeedbackSendViewModel
import app.events2.RatingPromptViewModel
import review.ReviewDialogRouter
import ru.telvoro.brararel.presentation.navigation.Router

/**
 * Declare api available in feature actions
 */
interface BraraRelComponent {

    fun router(): Router

    fun opinionAboutAppViewModel(): RatingPromptViewModel

    fun ratingViewModel(): FeedbackPromptViewModel

    fun writeFeedbackViewModel(): FeedbackSendViewModel

    fun googlePlayReviewDialogRouter(): ReviewDialogRouter
}
