/*
 * Hosts the feedback flow: it inflates the feedback layout and supplies its fragment container. On
 * first creation it reads the rating, survey id and colors type from the intent and has the Router
 * open the feedback screen. The Router comes lazily from FeedbackComponentHolder and is
 * re-attached each time the activity becomes visible. Finishing drops the shared component.
 */
package ru.telvoro.feedback.presentation.ui.activity

import android.os.Bundle
import app.activity.EdgeToEdgeHelper
import app.feedback.FeedbackComponentHolder
import app.feedback.FeedbackContainerIds
import app.feedback.FeedbackLayoutIds
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.feedback.presentation.navigation.Router

class FeedbackActivity : CoreActivity, NavigationHandler {
    public constructor() : super(FeedbackLayoutIds.feedback_activity) {
        router = lazy { FeedbackComponentHolder.instance.feedbackComponent.getRouter() }
    }

    public override fun fragmentContainerId(): Int? {
        return FeedbackContainerIds.container
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableEdgeToEdge(this, null, 3)
        super.onCreate(savedInstanceState)
        // This runs only on first creation, because after recreation the restored fragments
        // already show the screen and opening it again would stack a duplicate.
        if (savedInstanceState == null) {
            val ratingExtras = intent.extras
            if (ratingExtras == null) {
                throw IllegalArgumentException("Extras are null")
            }
            // Every extra is required: missing extras, or a value of the wrong type such as a Long
            // rating, fails fast with IllegalArgumentException.
            val rating = ratingExtras.get("ARG_RATING") as? Int
            if (rating == null) {
                throw IllegalArgumentException("No value found by key: ARG_RATING. Check argument KEY and value type")
            }

            val surveyIdExtras = intent.extras
            if (surveyIdExtras == null) {
                throw IllegalArgumentException("Extras are null")
            }
            val surveyId = surveyIdExtras.get("ARG_SURVEY_ID") as? String
            if (surveyId == null) {
                throw IllegalArgumentException("No value found by key: ARG_SURVEY_ID. Check argument KEY and value type")
            }

            val feedbackColors = intent.extras
            if (feedbackColors == null) {
                throw IllegalArgumentException("Extras are null")
            }
            val colorsType = feedbackColors.get("ARG_FEEDBACK_COLORS") as? FeedbackColorsType
            if (colorsType == null) {
                throw IllegalArgumentException("No value found by key: ARG_FEEDBACK_COLORS. Check argument KEY and value type")
            }

            (router.value as Router).openFeedbackScreen(rating, surveyId, colorsType)
        }
    }

    protected override fun onDestroy() {
        // A configuration change destroys without finishing, so the component survives rotation
        // and is cleared only when the flow ends.
        if (isFinishing()) {
            FeedbackComponentHolder.feedbackComponentLazy.value = null
        }

        super.onDestroy()
    }

    override fun onVisible() {
        (router.value as Router).attachActivity(this)
    }

    /**
     * This is held as Lazy<Any?> and cast to Router at each use, and is resolved on the first
     * onCreate or onVisible call that reads it.
     */
    private val router: Lazy<Any?>
}
