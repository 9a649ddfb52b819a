/*
 * Deeplink entry activity: it sets up edge-to-edge Compose content with
 * DeeplinkDestinationsNavHost and registers itself as the router's NavigationHandler each time it
 * becomes visible.
 */
package ru.telvoro.securebankmoneyblock.presentation.ui.activity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import app.welvitro.WelviTroComponentHolder
import app.welvitro.TordeFenWelviTroActivityIds

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class WelviTroDeeplinkEntryActivity : CoreActivity(TordeFenWelviTroActivityIds.securebankmoneyblock_activity) {

    /**
     * Lazy, so the component holder is first queried on the first onVisible call.
     */
    private val router: Router by lazy {
        WelviTroComponentHolder.instance.welviTroComponent.router()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            DeeplinkDestinationsNavHost()
        }
    }

    override fun onVisible() {
        // Passes the activity itself, so CoreActivity serves as a NavigationHandler.
        router.setNavigationHandler(this)
    }
}
