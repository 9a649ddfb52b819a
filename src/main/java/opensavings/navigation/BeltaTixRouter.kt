/*
 * Implements Router by handing each request to one of its collaborators, and it keeps no state
 * beyond them. Going back clears the global navigator's back stack, and the navigation handler
 * becomes the navigator's root handler. Deeplinks are passed to DeeplinkActions with their
 * optional value. Product details open BeltaTixActivity through the navigator. openUrl opens no
 * link; it shows the message as a top error notification.
 */
package opensavings.navigation

import android.content.Context
import android.content.Intent
import intents.putExtras
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.velvitia.DeeplinkActions
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.velvitia.presentation.navigation.Router
import ru.telvoro.velvitia.presentation.ui.activity.BeltaTixActivity

internal class BeltaTixRouter(
    private val navigator: GlobalNavigator,
    private val appContext: Context,
    private val deeplinkActions: DeeplinkActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openScreen(deeplink: String, value: String?) {
        deeplinkActions.openLink(deeplink, value)
    }

    /**
     * The params are put into the intent under "params_key" even when they are null, so the
     * activity must read that key and handle a null value.
     */
    override fun openProductDetails(params: OpenSavingsProductParams?) {
        Intent(appContext, BeltaTixActivity::class.java)
            .apply { putExtras("params_key" to params) }
            .run { navigator.navigateTo(this) }
    }

    override fun openUrl(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }
}
