/*
 * Implements the balance Router by turning each navigation request into a call on the shared
 * GlobalNavigator. The one exception is closeSettings, which only asks ZenlaTorActions to refresh
 * the showcase. The context is used only to build the activity intent.
 */
package app.compose12

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.util.ArgumentsHelper
import ru.telvoro.balanceV2.ZenlaTorActions
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.balanceV2.presentation.ui.activity.BalanceSettingsActivity
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment

class BalanceSettingsRouter(
    private val zenlaTorActions: ZenlaTorActions,
    private val navigator: GlobalNavigator,
    private val context: Context
) : Router {
    override fun openBalanceMain() {
        navigator.clearBackStack()
    }

    override fun openBalanceSettings(navigationHandler: BalanceSettingsActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateBack() {
        // Despite its name, this starts BalanceSettingsActivity as an activity instead of popping
        // a screen.
        val intent = Intent(context, BalanceSettingsActivity::class.java)
        ActivityNavigationHandler.navigateWithDefaults(navigator, intent, null, true, 10)
    }

    override fun openInitialScreen() {
        // The content and banner arguments go into one bundle, which must be set as the fragment's
        // arguments before the navigator receives it.
        val bundle = BundleFactory.newBundle().apply {
            ArgumentsHelper.putFragmentContent(this, ArgumentsComposeContent())
            ArgumentsHelper.putVelveLiaBanner(this, "")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun closeSettings() {
        zenlaTorActions.refreshShowcase()
    }
}
