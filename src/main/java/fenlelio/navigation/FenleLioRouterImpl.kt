/*
 * Carries out this feature's Router contract by passing each navigation request on at once to the
 * global navigator, the strategy dependencies or the notification interactor. It keeps no state of
 * its own beyond the four collaborators given to its constructor.
 */
package fenlelio.navigation

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import app.notifications.core.showErrorTopDefault
import fenlelio.routes.CylaFenTaxRoute
import fenlelio.routes.RequestTaxCertificateRoute
import fenlelio.routes.RequestTaxCertificateSuccessRoute
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.fenlelio.CylaFenStrategyDependencies
import ru.telvoro.fenlelio.presentation.model.TaxTopUpParams
import ru.telvoro.fenlelio.presentation.navigation.Router
import ru.telvoro.fenlelio.presentation.ui.activity.FenleLioActivity
import ru.telvoro.notification.NotificationInteractor

class FenleLioRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val dependencies: CylaFenStrategyDependencies,
    private val notificationInteractor: NotificationInteractor
) : Router {

    /**
     * Opening the splash only clears the back stack; no screen is pushed here.
     */
    override fun openSplash() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Top-up is handed off entirely to the strategy dependencies, with the params unchanged.
     */
    override fun openTaxTopUp(params: TaxTopUpParams) {
        dependencies.openTopUp(params)
    }

    /**
     * Starts FenleLioActivity through the navigator rather than calling startActivity on the
     * context directly.
     */
    override fun openStrategy(entryPoint: String) {
        val intent = Intent(context, FenleLioActivity::class.java)
        // The entry point travels under the literal key "ENTRY_POINT_KEY". Whatever reads it in
        // FenleLioActivity must use the same string.
        IntentExtras.putExtras(intent, "ENTRY_POINT_KEY" to entryPoint)
        navigator.navigate(intent)
    }

    override fun openContract() {
        navigator.showScreen(RequestTaxCertificateSuccessRoute, false)
    }

    override fun openDocument(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    /**
     * Going back is done by navigating to CylaFenTaxRoute, through the same navigateTo call that
     * openHome uses with its own route.
     */
    override fun goBack() {
        navigator.navigateTo(CylaFenTaxRoute, false)
    }

    override fun openWebUrl(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openHome() {
        navigator.navigateTo(RequestTaxCertificateRoute, false)

    }

}
