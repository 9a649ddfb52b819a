/*
 * Hosts the rating feature's screens in R.id.container. onInitState pulls both routers from the
 * holder's component, and onCreate tints the system bars and shows OpinionAboutAppFragment.
 * onVisible asks the router for the review dialog, and onDestroy clears the holder's component
 * once the activity finishes.
 */
package ru.telvoro.brararel.presentation.ui.activity

import app.compat.applySystemBarColors
import android.os.Bundle
import java.lang.ref.WeakReference
import brararel.R
import app.brararel.BraraRelComponentHolder
import review.ReviewDialogRouter
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.brararel.presentation.navigation.Router
import ru.telvoro.brararel.presentation.ui.fragment.OpinionAboutAppFragment

class FeedBackActivity : CoreActivity(R.layout.brararel_feedback_act) {

    lateinit var router: Router

    lateinit var googlePlayReviewDialogRouter: ReviewDialogRouter

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onInitState() {
        this.router = BraraRelComponentHolder.INSTANCE.component.router()
        this.googlePlayReviewDialogRouter = BraraRelComponentHolder.INSTANCE.component.googlePlayReviewDialogRouter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // onInitState must set both lateinit routers before this method uses them, or Kotlin
        // throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        // Only a weak reference to the activity is created for the review dialog router; it is not kept
        googlePlayReviewDialogRouter.run { WeakReference(this@FeedBackActivity) }
        applySystemBarColors(
            this,
            R.color.ratingacker_activity_background_color,
            R.color.ratingacker_activity_background_color,
            R.color.ratingacker_activity_background_color,
            false,
        )
        navigateToFragment(OpinionAboutAppFragment.newInstance(), false, false)
    }

    override fun onVisible() {
        router.showGooglePlayReview(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // shared component survives rotation and is dropped only on a real exit.
        if (isFinishing) {
            BraraRelComponentHolder.componentInstance = null
        }
    }
}
