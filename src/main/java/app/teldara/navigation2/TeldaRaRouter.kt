/*
 * Implements the TeldaRa Router by turning each screen request into a call on GlobalNavigator or
 * DeepLinkActions. The three detail openers and goBack push a route object built from their
 * argument, each with false as the second flag. openCategory starts TeldaRaActivity through an
 * intent, and web links go to DeepLinkActions.
 */
package app.teldara.navigation2

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.intents.IntentExtras
import ru.telvoro.teldara.presentation.navigation.MonthHistoryRoute
import app.teldara.navigation.FenveRo
import ru.telvoro.teldara.presentation.navigation.PrivilegeInfoRoute
import app.teldara.navigation.Upgrade
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.teldara.DeepLinkActions
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.navigation.Router
import ru.telvoro.teldara.presentation.ui.activity.TeldaRaActivity

class TeldaRaRouter(val navigator: GlobalNavigator, val context: Context, val deepLinkActions: DeepLinkActions) : Router {
    override fun openUpgrade() {
        // Only clears the navigator's back stack; no route is pushed here.
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // Registers the handler as the navigator's root handler, passing true.
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Starts TeldaRaActivity instead of pushing a route, so the category opens as a
     * separate screen.
     */
    override fun openCategory(entryPoint: String, initialMonths: Int?) {
        val intent = Intent(context, TeldaRaActivity::class.java)
        // initialMonths may be null, and it is put into the intent together with the entry point.
        IntentExtras.putExtras(intent, "arg_entry_point" to entryPoint, "arg_initial_months" to initialMonths)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openBenefitDetails(benefitId: Int) {
        // The id is wrapped in a FenveRo route.
        navigator.navigate(FenveRo(benefitId), false)
    }

    override fun openPrivilegeDescription(info: PrivilegeDescriptionEntity) {
        navigator.navigate(PrivilegeInfoRoute(info), false)
    }

    override fun openChartBarDetails(model: ChartBarItemModel) {
        navigator.navigate(MonthHistoryRoute(model), false)
    }

    override fun openWebLink(link: String) {
        // The link string goes unchanged to DeepLinkActions, which decides how to open it.
        deepLinkActions.openDeepLink(link)
    }

    override fun goBack() {
        // Goes back by pushing the Upgrade route, not by popping the stack.
        navigator.navigate(Upgrade, false)
    }
}
