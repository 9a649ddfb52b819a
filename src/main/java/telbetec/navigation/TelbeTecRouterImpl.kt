/*
 * Implements the telbetec Router by turning each call into an operation on a GlobalNavigator; deep
 * links go through the Context, and one exit goes through AppActions. Most screens are shown with
 * replaceWith and a route object, which wraps the method's parameter object where it takes one.
 * One method opens LoungesActivity with an explicit Intent instead. The class keeps no state
 * beyond its three injected collaborators.
 */
package telbetec.navigation

import android.content.Context
import android.content.Intent

import app.activity2.startActivity
import app.lounge.nav.BoardingPassRoute
import app.lounge.nav.FaqRoute
import app.lounge.nav.FindOperationRoute
import app.lounge.nav.HistoryRoute
import app.lounge.nav.LimitsRoute
import app.lounge.nav.LoungesDetailsRoute
import app.lounge.nav.LoungesRoute
import app.lounge.nav.PrivilegeSuspendRoute
import app.lounge.nav.RefundRoute
import app.lounge.nav.RefundStatusRoute

import app.connection.handleText
import app.intents.putExtraPair

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.AppActions
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router
import ru.telvoro.telbetec.presentation.ui.LoungesActivity

class TelbeTecRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions
) : Router {

    /**
     * The handler is registered as the navigator's root handler; the second argument is passed as
     * true.
     */
    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Deep-link text goes to the Context extension handleText, not to the navigator.
     */
    override fun openDeepLink(text: String) {
        context.handleText(text)
    }

    override fun openUrl(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openMain(): Unit = with(navigator) {
        replaceWith(destination = RefundStatusRoute, false)
    }

    /**
     * Unlike most methods here, this uses navigateToRoot rather than replaceWith.
     */
    override fun openSettings() {
        navigator.navigateToRoot(LoungesRoute)
    }

    override fun goBack() {
        navigator.clearBackStack()
    }

    /**
     * No screen is opened here; the flow is ended through AppActions.
     */
    override fun openProfile() {
        appActions.finishFlow()
    }

    override fun openFaq(faqParam: FaqParam) {
        navigator.replaceWith(destination = FaqRoute(faqParam), false)
    }

    override fun openRefundForm(refundParam: RefundParam) {
        // The refund form opens BoardingPassRoute, which carries the same RefundParam type that
        // openRefund uses.
        navigator.replaceWith(destination = BoardingPassRoute(refundParam), false)
    }

    override fun openRefund(param: RefundParam) {
        navigator.replaceWith(destination = RefundRoute(param), false)
    }

    override fun openLoungeDetails(loungesDetailsParams: LoungesDetailsParams) {
        navigator.replaceWith(LoungesDetailsRoute(loungesDetailsParams), false)
    }

    override fun openOffers() {
        navigator.replaceWith(destination = FindOperationRoute, false)
    }

    override fun openFenveRo(params: FenveRoParams) {
        val intent = Intent(context, LoungesActivity::class.java)
        // The params go into the Intent under the key "privilege_details_params", so changing the
        // key changes what the activity finds under it.
        intent.putExtraPair("privilege_details_params" to params)
        navigator.startActivity(intent)
    }

    override fun openHistory(param: HistoryParam) {
        navigator.replaceWith(destination = HistoryRoute(param), false)
    }

    override fun openPrivileges() {
        navigator.replaceWith(destination = PrivilegeSuspendRoute, false)
    }

    override fun openHomeScreen() {
        navigator.replaceWith(destination = LimitsRoute, false)
    }
}
