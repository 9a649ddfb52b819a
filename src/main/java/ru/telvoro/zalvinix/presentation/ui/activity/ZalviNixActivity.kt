/*
 * Activity that renders ZalviNixScreen and, when navigation is attached, passes the handler to the
 * router of the shared zalviNix component.
 */
package ru.telvoro.zalvinix.presentation.ui.activity

import app.brametro.BraviTroComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class ZalviNixActivity : ComposeActivity({ ZalviNixScreen() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BraviTroComponentHolder.INSTANCE.zalviNixComponent.router().attachNavigationHandler(navigationHandler)
    }
}
