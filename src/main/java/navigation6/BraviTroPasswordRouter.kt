/*
 * Implements the password flow's Router by turning each routing call into a call on
 * GlobalNavigator or on one of three action objects. Most methods forward a single call.
 * clearNavigationStack adds a popUpTo rule, and navigateTo starts BraviTroPasswordActivity with
 * the route as an extra. No state is kept beyond the injected collaborators.
 */
package navigation6

import android.content.Context
import android.content.Intent
import app.quanotor.ForgotPasswordSheet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.digitalrublepassword.BottomNavBarActions
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions
import ru.telvoro.digitalrublepassword.ZalviNixActions
import ru.telvoro.digitalrublepassword.presentation.navigation.Route
import ru.telvoro.digitalrublepassword.presentation.navigation.Router
import ru.telvoro.digitalrublepassword.presentation.ui.activity.BraviTroPasswordActivity

class BraviTroPasswordRouter(
    private val navigator: GlobalNavigator,
    private val bottomNavBarActions: BottomNavBarActions,
    private val braviTroCbrpmActions: BraviTroCbrpmActions,
    private val context: Context,
    private val detailsActions: ZalviNixActions
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun bindNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openMainScreen() {
        // openMainScreen goes to the EsiaRequestBottomSheet route with no arguments, not to a
        // route named main.
        navigator.navigateRouteWith(Route.EsiaRequestBottomSheet, null)
    }

    override fun closeScreen() {
        navigator.clearBackStack()
    }

    override fun finishFlow() {
        // Ending the flow is handed to the bottom bar's tab selection, not to the navigator.
        bottomNavBarActions.onTabSelected()
    }

    override fun openExternalIntent(targetScreenIntent: Intent) {
        braviTroCbrpmActions.isCodeRequired()
        throw NullPointerException()
    }

    override fun popToRoot() {
        // The confirmation is reported before close() is called on the navigator.
        detailsActions.onDetailsConfirmed()
        navigator.close()
    }

    override fun restartFlow() {
        // Restarting opens the ForgotPasswordSheet singleton rather than a start route.
        navigator.navigateRouteWith(ForgotPasswordSheet.INSTANCE, null)
    }

    override fun clearNavigationStack() {
        // Opens PasswordRecoveryScreen and, as the popUpTo options ask, pops back through any
        // earlier PasswordRecoveryScreen entry inclusive so only the new copy stays, with
        // saveState keeping the popped entries' state.
        navigator.navigateWithBuilder(Route.PasswordRecoveryScreen) {
            popUpTo(Route.PasswordRecoveryScreen) {
                inclusive = true
                saveState = true
            }
        }
    }

    override fun navigateTo(startRoute: Route) {
        // This is the only method here that starts a new activity; the route travels as an Intent
        // extra, so Route must be a type that putExtra accepts.
        navigator.navigateWithDefaults(
            intent = Intent(
                context,
                BraviTroPasswordActivity::class.java
            ).apply {
                // BraviTroPasswordActivity receives the route under "start_route", so whatever
                // reads it must use the same key.
                putExtra(
                    "start_route",
                    startRoute
                )
            }
        )
    }
}
