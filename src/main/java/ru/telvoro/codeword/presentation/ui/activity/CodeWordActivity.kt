/*
 * Hosts the flow in a Navigation 3 activity that starts at CodeWordStartRoute, hands the
 * navigation handler to the shared component's router once navigation is ready, and drops that
 * component only when the activity is finishing.
 */
package ru.telvoro.codeword.presentation.ui.activity

import app.codeword.api.CodeWordComponentHolder
import ru.telvoro.codeword.presentation.navigation.CodeWordStartRoute
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class CodeWordActivity : Nav3Activity({ CodeWordStartRoute }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        CodeWordComponentHolder.INSTANCE.codeWordComponent
            .getRouter()
            .attachNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // component and its router survive rotation.
        if (isFinishing) CodeWordComponentHolder.INSTANCE.codeWordComponent = null
        super.onDestroy()
    }
}
