/*
 * Main Compose activity: it shows WelviTroNavHost, passes its NavigationHandler to the component's
 * router, and opens the main screen once the app is ready.
 */
package ru.telvoro.securebankmoneyblock.presentation.ui.activity

import app.welvitro.WelviTroComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

/**
 * Главная активити TordeFen WelviTro.
 */
class WelviTroActivity : ComposeActivity({
    WelviTroNavHost()
}) {

    override fun onAppReady() {
        WelviTroComponentHolder.instance.welviTroComponent.router().openMain()
    }

    // This hook receives the handler the router will use for actual navigation.
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        WelviTroComponentHolder.instance.welviTroComponent.router().setNavigationHandler(navigationHandler)
    }
}
