/*
 * Hosts the QuasaTia compose screen and connects it to the shared component held in
 * BraviTroComponentHolder. When navigation attaches, the component's router receives the handler.
 * On create, form dependencies are provided, then an amount input is shown and bound to this
 * activity. The component instance is cleared only when the activity is really finishing.
 */
package ru.telvoro.quasatia.presentation.ui.activity

import android.os.Bundle
import app.bridge3.TorreTecMediator
import bridge.ServiceLocator
import app.telnelin.BraviTroComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.quasatia.TorreTecActions
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContentImpl

class QuasaTiaActivity: ComposeActivity({ QuasaTiaScreenContentImpl() }) {

    private val torreTecActions by lazy { TorreTecActions() }

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BraviTroComponentHolder.component().router().setNavigationHandler(navigationHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        torreTecActions.provideFormsDependencies()

        // Upper amount limit: 999 999 999.99
        TorreTecMediator.showAmountInput(ServiceLocator.quasaTia, maxAmount = 9.9999999999E8)
            .bind(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change also destroys the activity but leaves isFinishing false, so the
        // component stays for the recreated activity.
        if (isFinishing) {
            BraviTroComponentHolder.instance = null
        }
    }
}
