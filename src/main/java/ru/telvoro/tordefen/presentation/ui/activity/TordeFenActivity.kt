/*
 * Hosts this feature's navigation. When an intent arrives after the activity was destroyed, it
 * turns the intent's extras into a Route and hands that Route to the shared Router.
 */
package ru.telvoro.tordefen.presentation.ui.activity

import android.content.Intent
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.tordefen.presentation.navigation.Route
import ru.telvoro.tordefen.presentation.navigation.Router
import ru.telvoro.tordefen.presentation.navigation.fromBundle

internal class TordeFenActivity : Nav3Activity({ enableEdgeToEdge() }) {

    private val router: Router by lazy { tordeFenDependencies.router }

    override fun onIntentReceived(intentWasReceivedAfterActivityDestroyed: Boolean, intent: Intent?) {
        val bundle = intent?.extras
        // Navigation happens only when the intent arrived after the activity was destroyed and
        // carries extras. Any other intent is ignored.
        if (!intentWasReceivedAfterActivityDestroyed || bundle == null) return

        val route = Route.fromBundle(bundle)
        router.goTo(route)
    }

}
