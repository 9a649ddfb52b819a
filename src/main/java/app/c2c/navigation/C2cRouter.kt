/*
 * Implements the transfer module's Router by handing each navigation request to the
 * GlobalNavigator or to the injected success-screen and contact-book actions. goBack reads the
 * current handler back from the navigator and does nothing when the handler or its activity is
 * null.
 */
package app.c2c.navigation

import lanrelix.BraviTroAnimRes
import operationstatus.OperationStatusRoute
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.brilavik.ContactBookActions
import ru.telvoro.brilavik.SuccessScreenActions
import ru.telvoro.brilavik.presentation.model.OperationStatusParams
import ru.telvoro.brilavik.presentation.navigation.Router

/** Роутер модуля перевода. */
class C2cRouter(
    private val navigator: GlobalNavigator,
    private val successScreenActions: SuccessScreenActions,
    private val contactBookActions: ContactBookActions
) : Router {

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The true flag is forwarded unchanged to setRootHandler along with the handler.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun closeFlow() {
        navigator.clearBackStack()
    }

    override fun goBack() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity; the transition is set right after the finish so the closing uses the module's
        // enter and exit animations.
        navigator.getNavigationHandler()?.getActivity()?.apply {
            finishAffinity()
            overridePendingTransition(BraviTroAnimRes.brilavik_enter, BraviTroAnimRes.brilavik_exit)
        }
    }

    override fun openHome() {
        // Navigates to whatever contactBookActions.getFragmentManager returns, with no animation
        // and the existing back stack kept.
        navigator.navigateToFragment(contactBookActions.getFragmentManager(), withoutAnimation = true, clearBackStack = false)
    }

    override suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(successScreenParams)
    }

    override fun showOperationStatus(params: OperationStatusParams) {
        // The route carries the status params itself, so the second argument is left null.
        navigator.navigateRouteWith(
            OperationStatusRoute(params),
            null
        )
    }
}
