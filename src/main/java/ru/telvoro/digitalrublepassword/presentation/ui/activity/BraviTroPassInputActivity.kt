/*
 * Compose activity that, once navigation is attached, gets the router from
 * BraviTroPasswordComponentHolder's component and binds this activity's NavigationHandler to it;
 * it otherwise matches BraviTroPasswordActivity except for the graph argument.
 */
package ru.telvoro.digitalrublepassword.presentation.ui.activity

import belbevo.BraviTroPasswordComponentHolder
import app.navigation16.NavGraphLambda
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class BraviTroPassInputActivity : ComposeActivity(NavGraphLambda(8)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        var navigator = BraviTroPasswordComponentHolder.braviTroPasswordComponent.router()
        navigator.bindNavigationHandler(navigationHandler)

    }
}
