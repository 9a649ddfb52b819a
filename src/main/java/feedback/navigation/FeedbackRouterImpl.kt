/*
 * Routes the feedback flow on Android: it attaches the hosting activity as the navigator's root
 * handler, starts that activity with rating and survey extras, and pushes the comment and feedback
 * fragments with their arguments packed into bundles. Every screen gets the colours-type value
 * under one shared key. Rating and survey id use different keys for the activity and for the
 * feedback fragment, so each receiver must read the keys its own opener writes.
 */
package feedback.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.intents.putExtraPairs
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.feedback.presentation.navigation.Router
import ru.telvoro.feedback.presentation.ui.activity.FeedbackActivity
import ru.telvoro.feedback.presentation.ui.fragment.CommentFragment
import ru.telvoro.feedback.presentation.ui.fragment.FeedbackFragment

class FeedbackRouterImpl(private val context: Context, private val navigator: GlobalNavigator) :
    Router {
    override fun navigateBack() {
        // Going back clears the navigator's whole back stack rather than popping one entry.
        navigator.clearBackStack()
    }

    override fun attachActivity(navigationHandler: FeedbackActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openCommentScreen(title: String, feedbackColorsType: FeedbackColorsType) {
        val fragment = CommentFragment().apply {
            arguments = BundleFactory.createBundle(
                "ARG_TITLE" to title,
                "ARG_FEEDBACK_COLORS" to feedbackColorsType
            )
        }
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openFeedbackWidget(
        rating: Int,
        surveyId: String,
        feedbackColorsType: FeedbackColorsType
    ) {
        val intent = Intent(context, FeedbackActivity::class.java).apply {
            putExtraPairs(
                "ARG_RATING" to rating,
                "ARG_SURVEY_ID" to surveyId,
                "ARG_FEEDBACK_COLORS" to feedbackColorsType
            )
        }
        NavigationHelper.startActivity(navigator, intent)

    }

    override fun openFeedbackScreen(
        rating: Int,
        surveyId: String,
        feedbackColorsType: FeedbackColorsType
    ) {
        val fragment = FeedbackFragment().apply {
            arguments = BundleFactory.createBundle(
                "TYPE_RATING_SCREEN" to rating,
                "TYPE_SURVEY_ID" to surveyId,
                "ARG_FEEDBACK_COLORS" to feedbackColorsType
            )
        }
        // Shown without clearing current screens and without a back-stack entry for this
        // transaction.
        navigator.navigateToFragment(fragment, needClear = false, addToBackStack = false)
    }
}
