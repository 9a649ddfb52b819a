/*
 * Shows the test screen in a Compose activity and binds its navigation handler to the cached
 * component's router.
 */
package ru.telvoro.dalvaro.presentation.ui.activity

import app.bravitro.registration.BraviTroComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class BraviTroTestActivity : ComposeActivity({ BraviTroTestScreen() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BraviTroComponentHolder.getComponent().router.bindNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the cached component once the flow is left for good
        if (isFinishing) {
            BraviTroComponentHolder.componentInstance = null
        }
    }
}
