/*
 * Renders BeltaTixApp through ComposeActivity, passes the navigation handler to the router of
 * AppMediator's component, and drops that component when the activity finishes.
 */
package ru.telvoro.velvitia.presentation.ui.activity

import mediator.AppMediator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class BeltaTixActivity : ComposeActivity({ navActions, config, uiState, effect ->
    BeltaTixApp(navActions, config, uiState, effect)
}) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        AppMediator.obtainComponent().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated after a configuration change, so the
        // component survives rotation.
        if (isFinishing) {
            // Сбрасываем компонент модуля при окончательном закрытии экрана
            AppMediator.component = null
        }
        super.onDestroy()
    }
}
