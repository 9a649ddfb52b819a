/*
 * Compose activity built from ScreenContentFactory(18) that hands each attached NavigationHandler
 * to the special-offers component's router.
 */
package ru.telvoro.quabetra.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import screens.ScreenContentFactory
import app.specialoffers.SpecialOffersComponentHolder

class TorviNiaActivity : ComposeActivity(
    ScreenContentFactory(18)
) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // Looks the component up on every attach; the activity caches nothing between attaches.
        SpecialOffersComponentHolder.INSTANCE.getSpecialOffersV2Component2().router.setNavigationHandler(navigationHandler)
    }
}
