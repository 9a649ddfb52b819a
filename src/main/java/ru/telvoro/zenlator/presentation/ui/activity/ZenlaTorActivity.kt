/*
 * Hosts the module's navigation. It takes the router from the component holder, hands the router
 * the NavigationHandler in onNavigationReady, and only on final destruction nulls the holder's
 * dependencies and clears the showcase and product stores.
 */
package ru.telvoro.zenlator.presentation.ui.activity

import app.navigation6.ZenlaTorNavigation
import app.zenlator.ZenlaTorComponentHolder
import util.LazyFactory
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.zenlator.presentation.navigation.Router

class ZenlaTorActivity : Nav3Activity(ZenlaTorNavigation) {

    private val router: Router by LazyFactory.create { ZenlaTorComponentHolder.instance.zenlaTorComponent.router() }

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        router.attach(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change such as
        // rotation, so the stores survive recreation.
        if (isFinishing) {
            // the module's state is dropped only when the screen is closed for good
            ZenlaTorComponentHolder.dependencies = null
            ZenlaTorComponentHolder.instance.zenlaTorComponent.showcaseStore().clear()
            ZenlaTorComponentHolder.instance.zenlaTorComponent.productStore().clear()
        }
        // The base class's onDestroy runs only after the module cleanup.
        super.onDestroy()
    }
}
