/*
 * Implements Router through the shared GlobalNavigator: closing sends an intent for
 * DorriLorMobileActivity, and binding makes the given handler the navigator's root handler.
 */
package belnolor.navigation

import android.content.Context
import android.content.Intent
import ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Router
import ru.telvoro.automatictemplatepaymentmobile.presentation.ui.activity.DorriLorMobileActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler

class DorriLorRouter(
    val context: Context,
    val navigator: GlobalNavigator
) : Router {

    override fun close() {
        // Close opens DorriLorMobileActivity through the navigator rather than finishing the
        // current screen.
        val intent = Intent(context, DorriLorMobileActivity::class.java)
        navigator.navigate(intent)
    }

    override fun bindNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
