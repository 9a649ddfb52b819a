/*
 * Links the shared SybeZaComponent to Nav3Activity's callbacks. The component's router receives
 * the navigation handler once navigation is ready, and the component stores the RalneTroParams
 * taken from the launch intent.
 */
package ru.telvoro.solsalin.presentation.ui.activity

import android.content.Intent

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.solsalin.presentation.model.RalneTroParams

import solsalin.SybeZaComponent

import transfer.about.TransferStateUpdater

class SolsaLinActivity : Nav3Activity(TransferStateUpdater(14)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        SybeZaComponent.getInstance().router.setNavigationHandler(navigationHandler)
    }

    /**
     * Reads the activity's own intent, not the intent argument. A missing or null extra throws
     * IllegalArgumentException, and an extra of another type fails the cast.
     */
    override fun onIntentReceived(isFirstLaunch: Boolean, intent: Intent?) {
        // Параметры берем из интента, которым была запущена активити.
        val params = this.intent.extras?.get("ParamsArgKey") as RalneTroParams?
            ?: throw IllegalArgumentException("No value found by key: ParamsArgKey")

        SybeZaComponent.getInstance().params = params
    }
}
