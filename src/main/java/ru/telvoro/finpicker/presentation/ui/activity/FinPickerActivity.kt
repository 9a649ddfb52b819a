/*
 * Hosts the fin-picker Compose screen and connects it to the shared component's router. It hands
 * over the navigation handler when attached and drops the component only when the activity is
 * really finishing.
 */
package ru.telvoro.finpicker.presentation.ui.activity

import app.finpicker.FinPicker
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class FinPickerActivity: ComposeActivity(ComposableLambdas(4)) {
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // Passes the activity's handler to the component's router so that router calls can act on
        // this screen.
        FinPicker.getComponent().getRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Компонент сбрасывается только при окончательном закрытии экрана
        if (isFinishing) {
            // On a configuration-change recreation isFinishing is false, so the component and its
            // router survive for the new activity.
            FinPicker.finPickerComponentDelegate = null
        }
        super.onDestroy()
    }
}
