/*
 * Drives the feedback flow's navigation by handing each step to the shared global navigator. The
 * rating and write-feedback screens are pushed as new fragment instances onto the back stack
 * without clearing it, so back returns to the screen before them. setNavigationHandler registers
 * the feedback activity as the navigator's root handler and keeps a weak reference to it.
 * Messages, stack clearing and finishing are passed through unchanged.
 */
package brararel.navigation

import android.content.Context
import app.crashlytics.CrashlyticsWrapper
import app.integrity.ThemeStyles
import app.preferences.SharedPreferencesStore
import java.lang.ref.WeakReference
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.brararel.MarketApplicationIdActions
import ru.telvoro.brararel.NetworkActions
import ru.telvoro.brararel.BraraRelConfig
import ru.telvoro.brararel.presentation.navigation.Router
import ru.telvoro.brararel.presentation.ui.activity.FeedBackActivity
import ru.telvoro.brararel.presentation.ui.fragment.RatingFragment
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment

internal class BraraRelRouterImpl(
  private val navigator: GlobalNavigator,
  context: Context,
  braraRelPreferences: SharedPreferencesStore,
  private val braraRelConfig: BraraRelConfig,
  appInstallDateProvider: ThemeStyles,
  private val marketAppIdActions: MarketApplicationIdActions,
  googlePlayReviewDialogRouter: CrashlyticsWrapper,
  private val networkActions: NetworkActions
) : Router {

    private var rootRef = WeakReference<FeedBackActivity>(null)

    override fun openRating() {
        // A new fragment is built on each call; adding it to the back stack keeps the previous
        // screen reachable with back.
        navigator.navigateToFragment( RatingFragment(), addToBackStack = true, clearStack = false)
    }

    override fun openWriteFeedback() {
        navigator.navigateToFragment( WriteFeedbackFragment(),  addToBackStack = true, clearStack = false)
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    override fun finish() {
        navigator.finish()
    }

    override fun openMarket() {
        // The store URL is built from the configured package id and handed to the navigator as the
        // message text before the screen is closed.
        navigator.showErrorMessage(message = marketAppIdActions.getServicePackageUrl(braraRelConfig.appPackageId))
        navigator.finish()
    }

    override fun showMessage(bundle: MessageBundle) {
        navigator.showMessage(messageBundle = bundle)
    }

    override fun setNavigationHandler(navigationHandler: FeedBackActivity) {
        // A weak reference lets the activity be collected after it is destroyed even while this
        // router lives on.
        rootRef = WeakReference(navigationHandler)
        navigator.setRootHandler(navigationHandler, true)
    }
}
