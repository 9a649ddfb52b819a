/*
 * Implements FinPicker navigation by forwarding each call to the global navigator or to
 * AppActions.
 */
package app.finpicker.navigation2

import android.content.Context
import android.content.Intent
import app.finpicker.navigation.SolroRaRoute
import app.intents.IntentExtras
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.finpicker.AppActions
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.navigation.Router
import ru.telvoro.finpicker.presentation.ui.activity.FinPickerActivity

class FinPickerRouterImpl(
    val context: Context,
    val navigator: GlobalNavigator,
    val appActions: AppActions
) : Router {

    /**
     * Going back is done by clearing the navigator's back stack.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler is installed as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openSolroRa(screenParams: SolroRaParams) {
        navigator.navigateTo(SolroRaRoute(screenParams), null)
    }

    override fun finish() {
        appActions.closeApp()
    }

    override fun openDeeplink(deeplink: String) {
        appActions.openDeeplink(deeplink)
    }

    /**
     * The entry point reaches FinPickerActivity as the source_screen extra, and the activity is
     * started through the navigator rather than the context.
     */
    override fun openWebView(entryPoint: String) {
        val intent = Intent(context, FinPickerActivity::class.java)
        IntentExtras.putExtra(intent, "source_screen" to entryPoint)
        navigator.startActivity(intent)
    }
}
