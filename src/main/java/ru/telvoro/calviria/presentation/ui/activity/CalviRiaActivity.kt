package ru.telvoro.calviria.presentation.ui.activity

import app.sollevo.CalviRiaHolder
import ru.telvoro.calviria.presentation.navigation.Route
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

/**
 * Passing the sealed Route serializer lets any Route subtype act as a navigation key.
 */
class CalviRiaActivity : Nav3Activity({ Route.serializer() }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // Gives the activity's handler to the router shared through CalviRiaHolder.
        CalviRiaHolder.INSTANCE.component.router.bindNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Release the feature's dependencies only when the activity is leaving for good
        if (isFinishing) {
            // On configuration changes isFinishing is false, so the component survives recreation.
            CalviRiaHolder.run {
                component.release()
                calviRiaDelegate = null
            }
        }
        super.onDestroy()
    }
}
