/*
 * Nav3 activity for qualification that uses the Route serializer for its back stack. When
 * navigation is ready, it passes the handler to the router from QualificationDi.
 */
package ru.telvoro.valratra.presentation.ui.activity

import app.fennoro.QualificationDi
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.valratra.presentation.navigation.Route

internal class QualificationActivity : Nav3Activity({ Route.serializer() }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        QualificationDi.getValraTraComponent().getRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // The component is cleared only when the activity is really finishing, so recreation after
        // a configuration change keeps the same component and router.
        if (isFinishing) {
            QualificationDi.component = null
        }
        super.onDestroy()
    }
}
