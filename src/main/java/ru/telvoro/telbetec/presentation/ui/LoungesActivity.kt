/*
 * Activity that builds its Navigation 3 entries with createLoungesEntries. When navigation is
 * ready, it attaches the handler to the router of the module component. The component delegate is
 * cleared only on a finishing destroy, so recreation after a configuration change keeps it.
 */
package ru.telvoro.telbetec.presentation.ui

import app.telbetec.TelbeTecProvider
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class LoungesActivity : Nav3Activity({ createLoungesEntries() }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        TelbeTecProvider.instance.getTelbeTecComponent()
            .getRouter()
            .attachNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Компонент модуля сбрасывается только при окончательном закрытии экрана
        if (isFinishing) {
            TelbeTecProvider.telbeTecComponentDelegate = null
        }
        super.onDestroy()
    }
}
