/*
 * Hosts the exchange-rate Compose screen and passes the activity's navigation handler to the
 * shared component's router.
 */
package ru.telvoro.exchangerateV2.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.exchangerateV2.presentation.ui.screen.ExchangeRateScreen

import exchangerate2.ExchangeRateComponentProvider

internal class ExchangeRateActivity : ComposeActivity({ ExchangeRateScreen() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        ExchangeRateComponentProvider.getInstance().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // The cached component is cleared only on a real finish, so a configuration change keeps
        // the same component and router.
        if (this.isFinishing) {
            ExchangeRateComponentProvider.component = null
        }
        super.onDestroy()
    }
}
