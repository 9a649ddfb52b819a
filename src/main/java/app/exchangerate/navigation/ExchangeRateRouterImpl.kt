/*
 * Implements the exchange-rate Router by handing work to others. GlobalNavigator handles screen
 * starts, back navigation, the root handler and URLs, and AppActions opens the main screen.
 */
package app.exchangerate.navigation

import android.content.Context
import android.content.Intent
import app.intents.addExtra
import exchangerate2.ExchangeRateStrings
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.exchangerateV2.AppActions
import ru.telvoro.exchangerateV2.presentation.navigation.Router
import ru.telvoro.exchangerateV2.presentation.ui.activity.ExchangeRateActivity

internal class ExchangeRateRouterImpl(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val context: Context
) : Router {
    override fun navigateTo(entryPoint: String) {
        // The entry point travels as the "ENTRY_POINT" extra, so ExchangeRateActivity gets where
        // it was opened from.
        val intent = Intent(context, ExchangeRateActivity::class.java)
        intent.addExtra("ENTRY_POINT" to entryPoint)
        navigator.startActivity(intent)
    }

    override fun setNavigationHandler(router: NavigationHandler) {
        // Registers the given handler as the navigator's root handler, passing true as the flag.
        navigator.setRootHandler(router, true)
    }

    override fun navigateBack() {
        navigator.goBack()
    }

    override fun navigateToMain() {
        appActions.openMainScreen()
    }

    override fun navigateToHome() {
        // Despite its name, this opens a URL read from string resources rather than a screen.
        val url = context.getString(ExchangeRateStrings.exchangerate_v2_order_currency_url)
        navigator.openUrl(url)
    }

}
