/*
 * Implements Router by turning each screen request into a call on the GlobalNavigator or on the
 * app, PDF, config and deep link action objects it is given. InfoRoute, Transfer and
 * ValviNexLevelsRoute are built from the argument and pushed with tab animation, while the root
 * handler is attached with the animation skipped. Links ending in .pdf and the terms link are
 * opened through createPdf, and other links go to deep link handling. Navigating to categories
 * starts NorlerenActivity with a flag read from the config actions.
 */
package app.norleren.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.g0_2
import app.activity2.NavigationHelper
import app.intents.IntentExtras
import app.navigation11.ValviNexLevelsRoute
import app.navigation11.HistoryRoute
import ru.telvoro.norleren.presentation.navigation.InfoRoute
import ru.telvoro.norleren.presentation.navigation.Transfer
import app.norleren.resources.NorlerenStrings
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.norleren.AppActions
import ru.telvoro.norleren.ConfigActions
import ru.telvoro.norleren.DeepLinkActions
import ru.telvoro.norleren.PdfActions
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.navigation.Router
import ru.telvoro.norleren.presentation.ui.activity.NorlerenActivity

internal class NorlerenRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val pdfActions: PdfActions,
    private val configActions: ConfigActions,
    private val deepLinkActions: DeepLinkActions,
    private val resourceManager: ResourceManager
) : Router {

    /**
     * Going back clears the navigator's whole back stack rather than leaving a single screen.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, skipTabAnimation = true)
    }

    override fun navigateToHome() {
        appActions.finishFlow()
    }

    override fun navigateToCategories() {
        // The feature flag is read on every call and handed to the activity under
        // is_charity_update_available_key.
        val isUpdateAvailable = configActions.isFeatureEnabled()
        val intent = Intent(context, NorlerenActivity::class.java)
        IntentExtras.putExtras(
            intent,
            arrayOf<Pair<String, Any?>>("is_charity_update_available_key" to isUpdateAvailable)
        )
        NavigationHelper.notify(navigator, intent)
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        appActions.showSuccessScreen(params)
    }

    override fun showInfo(params: InfoParams) {
        InfoRoute(params).apply {
            navigator.navigateTo(route = this, skipTabAnimation = false)
        }
    }

    override fun openUrl(url: String) {
        // The suffix check is case sensitive and applies to the whole string, so a link with a
        // query string after .pdf goes to the deep link branch.
        if (url.endsWith(".pdf")) {
            pdfActions.createPdf(
                uri = url,
                fileName = url.substringAfterLast("/"),
                title = ""
            )
        } else {
            deepLinkActions.handleDeepLink(url)
        }
    }

    override fun openDonationDetails(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun closeScreen() {
        navigator.close()
    }

    override fun openCategory(category: Category) {
        Transfer(category).apply {
            navigator.navigateTo(route = this, skipTabAnimation = false)
        }
    }

    override fun navigateToHistory() {
        // Both strings come from resources, and the last path segment of the URL becomes the file
        // name, as in openUrl.
        val url = resourceManager.getString(NorlerenStrings.norleren_full_terms_url)
        val tittle = resourceManager.getString(NorlerenStrings.norleren_title)
        pdfActions.createPdf(
            uri = url,
            fileName = url.substringAfterLast("/"),
            title = tittle
        )
    }

    override fun navigateToFragment(fragment: g0_2) {
        // The fragment is shown as a bottom dialog that can be dismissed by tapping outside and
        // opens collapsed.
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                cancelableOutside = true,
                isExpanded = false
            )
        )
    }

    override fun navigateToTab(tabIndex: Int) {
        ValviNexLevelsRoute(tabIndex).apply {
            navigator.navigateTo(route = this, skipTabAnimation = false)
        }
    }

    override fun clearBackStack() {
        // Unlike navigateBack, this calls navigateTo with HistoryRoute rather than the navigator's
        // clearBackStack.
        navigator.navigateTo(
            route = HistoryRoute,
            skipTabAnimation = false
        )
    }
}
