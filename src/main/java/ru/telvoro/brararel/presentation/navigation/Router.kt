/*
 * Navigation contract for the rating feature. showGooglePlayReview needs the FeedBackActivity
 * instance itself, which that activity passes from onVisible.
 */
package ru.telvoro.brararel.presentation.navigation

import ru.telvoro.core.model.MessageBundle
import ru.telvoro.brararel.presentation.ui.activity.FeedBackActivity

/**
 * Navigation of the rating asker feature
 */
interface Router {

    fun openRatingScreen()

    fun openFeedbackForm()

    fun showGooglePlayReview(activity: FeedBackActivity)

    fun openMarketApp()

    fun showMessage(message: MessageBundle)

    fun goBack()

    fun close()
}
