/*
 * Builds its view model from the component in DaldeVanHolder and gives that same component's
 * router the navigation handler once navigation is attached.
 */
package ru.telvoro.daldevan.presentation.ui.activity

import app.bravitro.transfers.DaldeVanHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

/**
 * Основная activity компонента
 *
 */

public class DaldeVanActivity : ComposeActivity(
    vmProvider = { scope, handle -> DaldeVanHolder.getComponent().createViewModel(scope, handle) },
) {

    // Both the view model and the router come from the component that DaldeVanHolder.getComponent
    // returns.
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        DaldeVanHolder.getComponent().router().setNavigationHandler(navigationHandler)
    }
}
