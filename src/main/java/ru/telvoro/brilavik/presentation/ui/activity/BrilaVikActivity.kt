/*
 * Hosts BrilaVikScreen in a Compose activity, passes the attached navigation handler to the
 * feature component's router, and clears the cached component once the activity finishes.
 */
package ru.telvoro.brilavik.presentation.ui.activity

import lanrelix.BrilaVikProvider
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.brilavik.presentation.ui.screen.BrilaVikScreen

class BrilaVikActivity : ComposeActivity({ BrilaVikScreen() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BrilaVikProvider.component().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change such as
        // rotation, so the component is kept then.
        if (isFinishing) {
            // Drop the feature's DI component once the flow is closed for good
            BrilaVikProvider.cachedComponent = null
        }
        super.onDestroy()
    }
}
