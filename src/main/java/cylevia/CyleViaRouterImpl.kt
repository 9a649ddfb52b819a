/*
 * Routes the CyleVia screens through the shared GlobalNavigator. bindActivity registers the
 * activity as the root handler, and showCyleVia clears the back stack. openFeedback starts a fresh
 * CyleViaActivity, openDeactivation puts a CyleViaFragment into the current host, and close hands
 * off to AppActions. Feedback and deactivation pass the same two key names, once as intent extras
 * and once as fragment arguments, so the receiving screen must read them by those names.
 */
package cylevia

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.cylevia.AppActions
import ru.telvoro.cylevia.presentation.navigation.Router
import ru.telvoro.cylevia.presentation.ui.activity.CyleViaActivity
import ru.telvoro.cylevia.presentation.ui.fragment.CyleViaFragment

class CyleViaRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val appActions: AppActions
) : Router {

    override fun showCyleVia() {
        navigator.clearBackStack()
    }

    override fun bindActivity(navigationHandler: CyleViaActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * This starts a new CyleViaActivity and puts the id and the optional widget type
     * in its extras. A null type is put as it is.
     */
    override fun openFeedback(deliveryId: Long, widgetType: FeedbackWidgetType?) {
        val screenIntent = Intent(context, CyleViaActivity::class.java).apply {
            putExtra("DELIVERY_ID_KEY", deliveryId)
            putExtra("DELIVERY_FEEDBACK_TYPE_KEY", widgetType)
        }
        // The launch goes through NavigationHelper with the navigator rather than calling
        // context.startActivity directly.
        NavigationHelper.startActivity(navigator, screenIntent)
    }

    override fun openDeactivation(deliveryId: Long, widgetType: FeedbackWidgetType?) {
        // Unlike feedback, this stays in the current activity: the fragment is added with replace
        // = false and with no back stack entry.
        navigator.navigateToFragment(
            fragment = CyleViaFragment().apply {
                arguments = BundleFactory.create(
                    "DELIVERY_ID_KEY" to deliveryId,
                    "DELIVERY_FEEDBACK_TYPE_KEY" to widgetType
                )
            },
            replace = false,
            addToBackStack = false
        )
    }

    override fun close() {
        appActions.closeApp()
    }
}
