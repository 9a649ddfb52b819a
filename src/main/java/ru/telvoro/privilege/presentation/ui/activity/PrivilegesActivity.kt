package ru.telvoro.privilege.presentation.ui.activity

import app.privilege.bridge.AppComponent
import lambdas.IndexedLambda
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

/**
 * Activity hosting Navigation3 screens of the privileges feature module.
 */
class PrivilegesActivity : Nav3Activity(IndexedLambda(12)) {

    /**
     * Binds the ready navigation handler to the feature router.
     */
    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        AppComponent.getApi().getNavigationApi().attachNavigationHandler(navigationHandler)
    }

    /**
     * Releases the feature component only when the activity is finishing.
     */
    override fun onDestroy() {
        // A configuration change destroys the activity without finishing it; releasing the API
        // then would drop the component the recreated activity still needs.
        if (isFinishing) {
            AppComponent.setApi(null)
        }
        super.onDestroy()
    }
}
