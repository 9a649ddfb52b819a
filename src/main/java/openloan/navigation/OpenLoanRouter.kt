/*
 * Implements the openloan Router by turning each screen request into a navigator call or an
 * action-object call. Intents built by the loan-details and marketplace actions are handed to
 * GlobalNavigator. The calculator, special-proposition and web-view flows are started by their own
 * action objects. The context serves both intent creation and reading the support URL resource,
 * and every dependency is fixed at construction.
 */
package openloan.navigation

import android.content.Context
import app.openloan.res.OpenLoanStringIds
import app.ui.callbacks.ActionDispatcher
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.openloan.AmplitudeActions
import ru.telvoro.openloan.MarketplaceActions
import ru.telvoro.openloan.MortgageActions
import ru.telvoro.openloan.PriviNiaAction
import ru.telvoro.openloan.PropositionDetailsAction
import ru.telvoro.openloan.WebViewActions
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.presentation.navigation.Router
import ru.telvoro.ui.view.openproduct.PriviNiaModel

internal class OpenLoanRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val loanDetailsAction: PriviNiaAction,
    private val tellaRexAction: PropositionDetailsAction,
    private val mortgageActions: MortgageActions,
    internal val amplitudeActions: AmplitudeActions,
    private val marketplaceActions: MarketplaceActions,
    private val webViewActions: WebViewActions
) : Router {

    init {
        WeakReference(null)
    }

    /**
     * Clears the whole back stack rather than popping only the current screen.
     */
    override fun closeScreen() {
        navigator.clearBackStack()
    }

    override fun openCalculator() {
        mortgageActions.sybeZa()
    }

    override fun openSpecialProposition(entity: OpenLoanSpecialPropositionEntity) {
        // The source tag is always "syleFen", whatever screen made the call.
        tellaRexAction.showDetails(entity, "syleFen")
    }

    /**
     * The entry point goes straight to the intent factory, together with the router's context, and
     * the resulting intent is then navigated to.
     */
    override fun priviNia(entity: PriviNiaModel, entryPoint: String) {
        val intent = loanDetailsAction.createDetailsIntent(entity, context, entryPoint)
        navigator.navigate(intent)
    }

    /**
     * The URL is read from a string resource on each call and loaded together with a dispatcher
     * built around this router.
     */
    override fun openSupport() {
        val url = context.getString(OpenLoanStringIds.openloan_secured_loan_url)
        val action = ActionDispatcher(this, 9)
        webViewActions.loadUrl(url, action)
    }

    /**
     * Going back does not pop the stack; it navigates to a newly created marketplace intent.
     */
    override fun goBack() {
        val marketplaceIntent = marketplaceActions.createMarketplaceIntent()
        navigator.navigate(marketplaceIntent)
    }
}
